/*
 * A fragment, not an Activity, that places FullScreenShopWebViewFragment in full_web_wrap with the
 * URL taken from event and forwards activity results to it.
 */
package cn.telvobex.support.component;

import android.content.Intent;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.FullShopWebviewActivityBinding;

/**
 * 全屏网页（无标题栏），页面由 FullScreenShopWebViewFragment 承载
 */
public class FullScreenShopWebViewActivity extends NewBaseFragment<FullShopWebviewActivityBinding> {

    private FullScreenShopWebViewFragment fragment;

    @Override
    public int getLayout() {
        return R.layout.full_shop_webview_activity;
    }

    @Override
    public void initFragment() {
        // Without an event no child is added, and fragment stays null, so results are not
        // forwarded.
        if (event == null) return;
        fragment = FullScreenShopWebViewFragment.newInstance(event.getUrl(), null);
        getChildFragmentManager().beginTransaction().replace(R.id.full_web_wrap, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }
}

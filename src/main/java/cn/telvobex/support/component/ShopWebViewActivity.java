/*
 * Fragment that hosts a ShopWebViewFragment for a shop page described by the inherited event and
 * manages the toolbar around it. initFragment reads the URL, the title options and the page name
 * from event, then puts the web fragment into web_wrap. It requests camera and storage permissions
 * and wires the back button to the web history. The toolbar layout changes depending on whether
 * the host activity is ParticularIntentActivity. Payment results arrive through the
 * PayResultCallback registration and are re-posted on the default EventBus as RefreshWebViewEvent.
 */
package cn.telvobex.support.component;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import ccbspecialmarketpay.ccb.llbt.ccbpaylibrary.LoadCheckNotDeskUtils;
import ccbspecialmarketpay.ccb.llbt.ccbpaylibrary.utils.PayResultCallback;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.ShopWebviewActivityBinding;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.RefreshWebViewEvent;
import cn.telvobex.feparks.utils.ToastUtils;

import com.baidu.mobstat.StatService;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.event.EventBus;

public class ShopWebViewActivity extends NewBaseFragment<ShopWebviewActivityBinding> implements PayResultCallback {

    private ShopWebViewFragment fragment;

    /**
     * Builds the launch intent through PRouter with item code 50 and the given URL.
     */
    public static Intent newIntent(Context context, String url) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context)
                .setItemCodes(50).setUrls(url)));
    }

    @Override
    public int getLayout() {
        return R.layout.shop_webview_activity;
    }

    /**
     * When true, the title from event stays fixed and page titles reported by the web fragment are
     * ignored.
     */
    private boolean isFixedTitle = false;

    @Override
    public void initFragment() {
        // Without an event nothing is set up: no web fragment, no permissions and no pay callback.
        if (event == null) return;
        isFixedTitle = event.getBundleBoolean("isFixedTitle",false);
        if (isFixedTitle && !TextUtils.isEmpty(event.getTitle())) {
            binding.toolbarLayout.title.setVisibility(View.VISIBLE);
            binding.toolbarLayout.title.setText(event.getTitle());
        }

        // Page titles reported by the web fragment replace the toolbar title only when the title
        // is not fixed and is non-empty.
        fragment = ShopWebViewFragment.newInstance(event.getUrl(), title -> {
                if (!isFixedTitle && !TextUtils.isEmpty(title) && binding.toolbarLayout.title != null) {
                    binding.toolbarLayout.title.setVisibility(View.VISIBLE);
                    binding.toolbarLayout.title.setText(title);
                }
        });
        // Uses the activity's fragment manager, so the web fragment is added to the host activity
        // rather than as a child of this fragment.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.web_wrap, fragment).commit();

        // Starts page statistics only when a page name is set. onDestroy ends them under the same
        // check.
        if (!TextUtils.isEmpty(event.getPageName())) {
            StatService.onPageStart(getContext(), event.getPageName());
        }

        // 申请权限
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // If any of the three permissions is refused, a toast is shown and the host activity
        // closes.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showToast("请进入系统->应用授予[摄像头]和[文件]权限");
                        getActivity().finish();
                    }
                });

        // Steps back through the web history first, and closes the activity only when there is no
        // page to go back to.
        binding.toolbarLayout.back.setOnClickListener(view -> {
            if (fragment.getWebView()!=null && fragment.getWebView().canGoBack()){
                fragment.getWebView().goBack();
            }else {
                getActivity().finish();
            }
        });

        // Inside ParticularIntentActivity, the back and subTitle controls are shown and the fake
        // status bar is hidden. In any other host, the reverse applies.
        if (getActivity() instanceof ParticularIntentActivity) {
            binding.toolbarLayout.subTitle.setVisibility(View.VISIBLE);
            binding.fakeStatusBar.setVisibility(View.GONE);
            binding.toolbarLayout.back.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarLayout.subTitle.setVisibility(View.GONE);
            binding.fakeStatusBar.setVisibility(View.VISIBLE);
            binding.toolbarLayout.back.setVisibility(View.GONE);
        }
        binding.toolbarLayout.subTitle.setOnClickListener(view -> {
            getActivity().finish();
        });

        binding.toolbarLayout.share.setVisibility(View.GONE);

        // Registers this fragment as the payment result receiver, so getSDKResult is called with
        // the result string.
        LoadCheckNotDeskUtils.setPayResultCallback(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the web fragment, once it has been created.
        if(fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(event != null && !TextUtils.isEmpty(event.getPageName())) {
            StatService.onPageEnd(getContext(), event.getPageName());
        }
    }

    /**
     * Wraps the payment result string in a RefreshWebViewEvent so that EventBus subscribers can
     * react to it.
     */
    @Override
    public void getSDKResult(String s) {
        RefreshWebViewEvent st = new RefreshWebViewEvent();
        st.setType(s);
        EventBus.getDefault().post(st);
        Log.e("支付状态",s);
    }

    /**
     * Callback the web fragment uses to report the current page title.
     */
    public interface OnNotifyTitleListener {
        void notify(String title);
    }
}

/*
 * Opens a single repair order's web page, with the order id passed in the PARAM extra. initView
 * builds a WebViewActivity fragment, gives it a routed event with item code 0 and a URL ending in
 * that id, and adds it to the fragment container.
 */
package cn.telvobex.feparks.function.property;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.NewBaseActivity;
import cn.telvobex.support.component.WebViewActivity;

/**
 * 报修详情（推送消息进入）：打开该报修单的页面
 */
public class RepairDetailActivity extends NewBaseActivity<ParticularIntentActivityLayoutBinding> {

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, RepairDetailActivity.class);
        intent.putExtra("PARAM", id);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initView() {
        WebViewActivity fragment = new WebViewActivity();
        fragment.setEvent(new PRouter().create(new PRouter.Builder(this).setItemCodes(0)
                .setUrls(CheckUtil.getUrl("page/repair/" + getIntent().getStringExtra("PARAM")))));
        // commitNowAllowingStateLoss runs the transaction immediately and does not throw if state
        // has already been saved.
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragment.getId(), fragment)
                .commitNowAllowingStateLoss();
    }
}

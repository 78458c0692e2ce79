/*
 * Opens the address management page and passes the htmlJump flag to an AddressListFragment through
 * a WidgetEvent. newIntent stores the flag as an extra. initView copies the flag into a bundle,
 * tags the event with item code "805", attaches the event to the fragment, and adds the fragment
 * synchronously.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.support.component.NewBaseActivity;

/**
 * 地址管理页，承载 AddressListFragment；htmlJump 为 true 时点选地址回传给网页
 */
public class AddressListActivity extends NewBaseActivity<ParticularIntentActivityLayoutBinding> {

    private static final String HTML_JUMP = "htmlJump";

    public static Intent newIntent(Context context, boolean htmlJump) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra(HTML_JUMP, htmlJump);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initView() {
        Bundle bundle = new Bundle();
        // An intent without the extra reads as false, so picking an address is not sent back to a
        // web page.
        bundle.putBoolean(HTML_JUMP, getIntent().getBooleanExtra(HTML_JUMP, false));
        WidgetEvent event = new WidgetEvent();
        event.setItemCode("805");
        event.setBundle(bundle);
        AddressListFragment fragment = new AddressListFragment();
        // The event has to be set before the transaction so the fragment has its bundle when it is
        // added.
        fragment.setEvent(event);
        getSupportFragmentManager().beginTransaction().add(binding.fragment.getId(), fragment).commitNowAllowingStateLoss();
    }
}

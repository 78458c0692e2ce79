/*
 * Hosts the in-app message list. newIntent builds a plain launch intent, and initView places one
 * NotificationDetailListFragment into the layout's fragment container.
 */
package cn.telvobex.feparks.function.notification;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.support.component.NewBaseActivity;

/**
 * 站内消息页，承载 NotificationDetailListFragment
 */
public class NotificationDetailListActivity extends NewBaseActivity<ParticularIntentActivityLayoutBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationDetailListActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initView() {
        // After recreation the fragment manager restores the earlier fragment into this container,
        // so adding another would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(binding.fragment.getId()) != null) {
            return;
        }
        // commitNowAllowingStateLoss runs the add at once and does not throw if the activity state
        // has already been saved.
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragment.getId(), new NotificationDetailListFragment())
                .commitNowAllowingStateLoss();
    }
}

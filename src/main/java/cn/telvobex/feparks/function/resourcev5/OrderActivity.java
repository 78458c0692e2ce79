/*
 * Hosts an OrderFragment in the shared fragment container layout; newIntent needs no extras.
 */
package cn.telvobex.feparks.function.resourcev5;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.support.component.NewBaseActivity;

/**
 * 我的预订页（“我的”页面进入），承载 OrderFragment
 */
public class OrderActivity extends NewBaseActivity<ParticularIntentActivityLayoutBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, OrderActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initView() {
        // The emptiness check keeps a fragment restored after recreation from being added a second
        // time. commitNowAllowingStateLoss applies the add at once, without throwing after state
        // has been saved.
        if (getSupportFragmentManager().findFragmentById(binding.fragment.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragment.getId(), new OrderFragment())
                    .commitNowAllowingStateLoss();
        }
    }
}

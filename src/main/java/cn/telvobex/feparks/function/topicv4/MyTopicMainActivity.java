/*
 * Hosts MyTopicMainFragment in the shared single-container layout.
 */
package cn.telvobex.feparks.function.topicv4;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.support.component.NewBaseActivity;

/**
 * 我的话题页，承载 MyTopicMainFragment
 */
public class MyTopicMainActivity extends NewBaseActivity<ParticularIntentActivityLayoutBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, MyTopicMainActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initView() {
        // The check avoids adding a second fragment when the activity is recreated and the
        // FragmentManager has already restored the first one.
        if (getSupportFragmentManager().findFragmentById(binding.fragment.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragment.getId(), MyTopicMainFragment.newInstance())
                    .commitNowAllowingStateLoss();
        }
    }
}

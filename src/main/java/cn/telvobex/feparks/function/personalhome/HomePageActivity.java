/*
 * Builds an intent that carries a user id, and in initView hosts a TopicListFragment for that id
 * in the layout's fragment container.
 */
package cn.telvobex.feparks.function.personalhome;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.feparks.function.find.TopicListFragment;
import cn.telvobex.support.component.NewBaseActivity;

/**
 * 个人主页：这个用户发布的话题
 */
public class HomePageActivity extends NewBaseActivity<ParticularIntentActivityLayoutBinding> {

    private static final String USERID = "userid";

    public static Intent newIntent(Context context, String userid) {
        Intent intent = new Intent(context, HomePageActivity.class);
        intent.putExtra(USERID, userid);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initView() {
        // Adding is skipped when the container already holds a fragment, as happens after the
        // manager restores state on recreation; without the check, a second copy would stack.
        if (getSupportFragmentManager().findFragmentById(binding.fragment.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragment.getId(), TopicListFragment.newInstance(getIntent().getStringExtra(USERID), true))
                    .commitNowAllowingStateLoss();
        }
    }
}

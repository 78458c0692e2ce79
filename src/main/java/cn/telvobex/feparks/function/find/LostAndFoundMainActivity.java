/*
 * Hosts a lost-and-found list fragment for one type. newIntent carries the type and a flag for
 * showing only the user's own posts. initView turns that flag into "1" or "0" and adds
 * LostAndFoundListFragment to the layout's container.
 */
package cn.telvobex.feparks.function.find;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.support.component.NewBaseActivity;

/**
 * 失物招领：按类型列出，isMy 时只列自己发布的
 */
public class LostAndFoundMainActivity extends NewBaseActivity<ParticularIntentActivityLayoutBinding> {

    private static final String TYPE = "type";
    private static final String IS_MY = "isMy";

    public static Intent newIntent(Context context, String type, boolean isMy) {
        Intent intent = new Intent(context, LostAndFoundMainActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(IS_MY, isMy);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initView() {
        // After the activity is recreated, the fragment manager restores the old fragment. Adding
        // another one would stack a duplicate in the same container.
        if (getSupportFragmentManager().findFragmentById(binding.fragment.getId()) != null) {
            return;
        }
        String ismy = getIntent().getBooleanExtra(IS_MY, false) ? "1" : "0";
        // The commit runs at once and tolerates state already being saved, so the list exists by
        // the time initView returns.
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragment.getId(), LostAndFoundListFragment.newInstance(getIntent().getStringExtra(TYPE), ismy))
                .commitNowAllowingStateLoss();
    }
}

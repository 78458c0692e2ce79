/*
 * Despite the name, this is a fragment. newIntent routes ParticularIntentActivity to item code 62.
 * initFragment sets the title and puts a ReleaseListFragment into the layout's fragment container.
 */
package cn.telvobex.feparks.function.service;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 物品放行（62）：显示物品放行记录
 */
public class ReleaseGoodsMainActivity extends NewBaseFragment<ParticularIntentActivityLayoutBinding> {

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(62)));
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initFragment() {
        setTitle("物品放行");
        // Adding only when the container is empty keeps a second list from stacking on one the
        // child manager already holds, for example after the fragment is recreated.
        if (getChildFragmentManager().findFragmentById(binding.fragment.getId()) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(binding.fragment.getId(), ReleaseListFragment.newInstance())
                    .commitNowAllowingStateLoss();
        }
    }
}

/*
 * Shows the bus page's unused tickets. newIntent routes item code 41 through
 * ParticularIntentActivity, and initFragment sets the title and places a MyTicketListFragment
 * filtered to NO_USE into the layout's fragment container.
 */
package cn.telvobex.feparks.function.bus;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 园区巴士（41、901）：显示未使用的车票
 */
public class BusMainActivity extends NewBaseFragment<ParticularIntentActivityLayoutBinding> {

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(41)));
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initFragment() {
        setTitle("园区巴士");
        // commitNowAllowingStateLoss adds the child synchronously, so the list exists when
        // initFragment returns, and it does not throw if state was already saved.
        getChildFragmentManager().beginTransaction()
                .add(binding.fragment.getId(), MyTicketListFragment.newInstance(MyTicketListFragment.NO_USE))
                .commitNowAllowingStateLoss();
    }
}

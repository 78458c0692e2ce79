/*
 * Shows tickets in three tabs. A pager adapter creates one MyTicketListFragment per entry of
 * TYPES, titled by the same index in TITLES, and the tab layout is attached to that pager.
 * newIntent routes item code 71 through ParticularIntentActivity.
 */
package cn.telvobex.feparks.function.bus;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ComplaintMainBinding;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 我的车票（71）：未使用、已使用、已过期三个标签
 */
public class MyTicketTabMainActivity extends NewBaseFragment<ComplaintMainBinding> {

    /**
     * TYPES and TITLES are parallel arrays and must keep the same length and order; index 1 pairs
     * USED with its title.
     */
    private static final String[] TYPES = {MyTicketListFragment.NO_USE, MyTicketListFragment.USED, MyTicketListFragment.EXPIRE};
    private static final String[] TITLES = {"未使用", "已使用", "已过期"};

    public static Intent newIntent(Context context) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(71)));
    }

    @Override
    public int getLayout() {
        return R.layout.complaint_main;
    }

    @Override
    public void initFragment() {
        setTitle("我的车票");
        // The loading mask is hidden immediately because this page loads nothing itself.
        binding.loadingMaskView.showFinishLoad();
        // A limit equal to the tab count keeps all three lists alive, so switching tabs does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(TYPES.length);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return MyTicketListFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Tab labels come from getPageTitle, so the tabs follow TITLES.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}

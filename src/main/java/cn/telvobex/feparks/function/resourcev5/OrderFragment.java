/*
 * Shows a two-tab pager of booking lists in the complaint_main layout. A tab's position indexes
 * the parallel TYPES and TITLES arrays, and each page is a list fragment built from the pair at
 * that index. The tab strip is linked to the pager only after the adapter is set, so it takes its
 * labels from getPageTitle.
 */
package cn.telvobex.feparks.function.resourcev5;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ComplaintMainBinding;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 我的预订（803）：进行中、已结束两个标签
 */
public class OrderFragment extends NewBaseFragment<ComplaintMainBinding> {

    /**
     * TYPES and TITLES run in parallel: index 0 pairs type "0" with "进行中", and index 1 pairs type
     * "1" with "已结束". getCount uses TYPES.length, so a new tab needs an entry in both arrays, or
     * getItem and getPageTitle index past TITLES.
     */
    private static final String[] TYPES = {"0", "1"};
    private static final String[] TITLES = {"进行中", "已结束"};

    @Override
    public int getLayout() {
        return R.layout.complaint_main;
    }

    @Override
    public void initFragment() {
        setTitle("我的预订");
        // The mask is marked finished at once, because this fragment loads no data of its own.
        binding.loadingMaskView.showFinishLoad();
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return OrderlListFragment.newInstance(TITLES[position], TYPES[position]);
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
        // setupWithViewPager builds its tabs from the adapter's titles, so it has to run after
        // setAdapter.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}

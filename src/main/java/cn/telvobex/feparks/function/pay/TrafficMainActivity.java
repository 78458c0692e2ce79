/*
 * Despite the Activity name, a NewBaseFragment that hosts two TrafficRechargeFragment tabs, data
 * top-up and phone credit, in a ViewPager with tabs. newIntent does not target this class
 * directly. It builds a PRouter route with item code 14 and opens it through
 * ParticularIntentActivity. The static phoneNo, packageName and amount fields are written by
 * TrafficRechargeFragment when its pay button is tapped, so other screens can read the last
 * order's details. The fragment subscribes to EventBus between initFragment and onDestroyView and
 * finishes its host activity on a PaySuccessEvent.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ComplaintMainBinding;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TrafficMainActivity extends NewBaseFragment<ComplaintMainBinding> {

    public static Intent newIntent(Context context) {
        // Routing goes through PRouter and ParticularIntentActivity because this class is a
        // fragment and cannot be started as an activity.
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context).setItemCodes(14)));
    }


    /**
     * These three statics hold the values from the most recent pay tap until the next one
     * overwrites them; nothing here clears them.
     */
    public static String phoneNo;//手机号
    public static String packageName ; //套餐名称
    public static String amount ;//充值金额


    public static Fragment newInstance(){
        return new TrafficMainActivity();
    }


    @Override
    public void initFragment() {
        setTitle("流量充值");
        // A limit of 2 keeps both tab pages alive while switching, so neither page is rebuilt and
        // refetches its package list.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        // The host loads nothing itself, so its mask is put straight into the finished state.
        LoadingMaskView loadingMaskView = (LoadingMaskView) binding.getRoot().findViewById(R.id.loading_mask_view);
        loadingMaskView.showFinishLoad();
        setupViewPager(binding.viewPager);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Paired with unregister in onDestroyView; keep the two in step so each view lifetime
        // registers exactly once.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus delivers onEventMainThread methods on the UI thread, so finishing the host activity
     * here is done on the main thread.
     */
    public void onEventMainThread(PaySuccessEvent paySuccessEvent){
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        super.onFailure(request, errorCode, message);
    }

    /**
     * Pager adapter over two parallel lists; addFragment is the only way to add entries, so titles
     * and fragments stay aligned by index.
     */
    static class Adapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }


    private void setupViewPager(ViewPager viewPager) {
        // Child fragment manager because the pages are nested in this fragment; addFragment order
        // fixes tab order, data top-up first and phone credit second.
        Adapter adapter = new Adapter(getChildFragmentManager());
        adapter.addFragment(TrafficRechargeFragment.newInstance(TrafficRechargeFragment.BIZ_TYPE_TRAFFIC), "流量充值");
        adapter.addFragment(TrafficRechargeFragment.newInstance(TrafficRechargeFragment.BIZ_TYPE_PHONE), "话费充值");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_traffic, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only traffic_btn is handled here; it opens TrafficListActivity and every other item goes
        // to the base class.
        if (item.getItemId() == R.id.traffic_btn){
            startActivity(TrafficListActivity.newIntent(getContext()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayout() {
        // This layout supplies the viewPager, tabs and loading_mask_view used in initFragment.
        return R.layout.complaint_main;
    }
}

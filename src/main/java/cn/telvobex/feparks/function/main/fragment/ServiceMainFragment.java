/*
 * Hosts the service tab by putting a ServiceV5Fragment into its container once the activity
 * exists, and puts a fresh one there again the next time the tab is shown after a
 * ParkSelectedEvent. It listens on the default EventBus between initFragment and onDestroy, and it
 * logs page start and end to Umeng and Baidu stats whenever it is shown or hidden.
 */
package cn.telvobex.feparks.function.main.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerServiceMainFragmentBinding;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.utils.UmengUtils;

import com.baidu.mobstat.StatService;

import de.greenrobot.event.EventBus;

public class ServiceMainFragment extends NewBaseFragment<PerServiceMainFragmentBinding> {

    /**
     * When true, the child fragment is rebuilt the next time this fragment becomes visible;
     * addFragment clears it.
     */
    private boolean isFirst = true;

    public static ServiceMainFragment newInstance() {
        return new ServiceMainFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addFragment();
    }

    @Override
    public void initFragment() {
        EventBus.getDefault().register(this);
        binding.toolbarLayout.setVisibility(View.GONE);
        binding.fakeStatusBar.setVisibility(View.VISIBLE);
        // Only an item code of 10001 swaps the fake status bar for a visible toolbar titled as the
        // service center.
        if (event != null && 10001 == event.getItemCodes()) {
            binding.fakeStatusBar.setVisibility(View.GONE);
            binding.toolbarLayout.setVisibility(View.VISIBLE);
            setTitle("服务中心");
        }
    }

    /**
     * Only flags the rebuild; nothing is replaced until onHiddenChanged reports the fragment
     * shown.
     */
    public void onEventMainThread(ParkSelectedEvent parkSelectedEvent) {
        isFirst = true;
    }


    private void addFragment() {
        isFirst = false;
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace keeps a single child in the container however often this runs.
        transaction.replace(R.id.service_fragment_container, ServiceV5Fragment.newInstance());
        transaction.commit();
    }

    @Override
    public int getLayout() {
        return R.layout.per_service_main_fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A park picked while hidden gives isFirst true, so showing the tab rebuilds the content
        // with a new instance.
        if (isFirst && !hidden) {
            addFragment();
        }
        if (!hidden) {
            UmengUtils.onEnterEvent(getActivity(), getClass().getSimpleName());
            if (getActivity() != null) {
                StatService.onPageStart(getActivity(), "服务");
            }
        } else {
            if (getActivity() != null) {
                StatService.onPageEnd(getActivity(), "服务");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register call in initFragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

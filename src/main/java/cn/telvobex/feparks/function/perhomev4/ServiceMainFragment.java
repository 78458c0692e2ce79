/*
 * Hosts ServiceV5Fragment in a child container and adds it lazily the first time the fragment is
 * both visible and has a view. The isFirst flag makes sure this happens once: onViewCreated covers
 * a visibility hint that arrived before the view existed, and setUserVisibleHint covers the view
 * existing first. A park selection sets the flag again, so the child is replaced on the next
 * visible hint or the next view creation. Each visible hint is also reported to Umeng.
 */
package cn.telvobex.feparks.function.perhomev4;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerServiceMainFragmentBinding;
import cn.telvobex.feparks.function.perhomev5.ServiceV5Fragment;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.utils.UmengUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 服务首页Fragment
 */

public class ServiceMainFragment extends BaseFragment {
    /**
     * True until the child is added; a park change sets it again.
     */
    private boolean isFirst = true;
    private PerServiceMainFragmentBinding binding;

    public static ServiceMainFragment newInstance() {

        ServiceMainFragment fragment = new ServiceMainFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.per_service_main_fragment, container, false);//服务
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handles the case where the fragment became visible before its view was created.
        if (isFirst && getUserVisibleHint()) {
            addFragment();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ParkSelectedEvent event) {
        // Only sets the flag; no new child is added until the fragment is next shown or recreated.
        isFirst = true;
    }

    private void addFragment() {
        isFirst = false;
        // Goes through the child fragment manager, so the container id is resolved in this
        // fragment's view tree.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        ServiceV5Fragment fragment1 = ServiceV5Fragment.newInstance();
        transaction.replace(R.id.service_fragment_container, fragment1);
        transaction.commit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The child is added only on the first visible call after creation or a park change, once the view exists.
        if (isFirst && isVisibleToUser && getView() != null) {
            addFragment();
        }
        if (isVisibleToUser) {
            // Logged on every visible hint, not only the first one.
            UmengUtils.onEnterEvent(getActivity(), getClass().getSimpleName());
        }
    }
}

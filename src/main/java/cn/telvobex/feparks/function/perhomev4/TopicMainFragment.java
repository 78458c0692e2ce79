/*
 * Hosts TopicMainListFragment in a child container and adds it lazily the first time the fragment
 * is visible. The isFirst flag limits this to once per creation or park change, in the same way as
 * the service tab. The check runs in onCreateView as well as in setUserVisibleHint, which only
 * adds the child once getView() is non-null. A static typeList, shared by every instance, holds
 * square types that other code can set and read.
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
import cn.telvobex.feparks.databinding.PerTopicMainBinding;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.vo.square.SquareTypeVO;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.utils.UmengUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 话题首页Fragment
 */

public class TopicMainFragment extends BaseFragment {
    /**
     * A park selection sets this again, so the next visible call replaces the child list fragment.
     */
    private boolean isFirst = true;
    private PerTopicMainBinding binding;
    /**
     * Static field, so one list is shared by every instance and outlives any single fragment.
     */
    public static ArrayList<SquareTypeVO> typeList;

    public static TopicMainFragment newInstance() {
        TopicMainFragment fragment = new TopicMainFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.per_topic_main, container, false);
        EventBus.getDefault().register(this);
        // Covers the case where the fragment was already visible when its view was created.
        if (isFirst && getUserVisibleHint()) {
            addFragment();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(ParkSelectedEvent event) {
        // Only sets the flag; the child is replaced on the next qualifying visibility or view
        // creation.
        isFirst = true;
    }

    private void addFragment() {
        isFirst = false;
        // Goes through the child fragment manager, so the container id is resolved in this
        // fragment's view tree.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        TopicMainListFragment fragment1 = TopicMainListFragment.newInstance();
        transaction.replace(R.id.fragment_container, fragment1);
        transaction.commit();
    }

    public static void setTypeList(ArrayList<SquareTypeVO> typeList) {
        TopicMainFragment.typeList = typeList;
    }

    public static ArrayList<SquareTypeVO> getTypeList() {
        return typeList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before onCreateView returns, so early hints leave the adding to
        // onCreateView.
        if (isFirst && isVisibleToUser && getView() != null) {
            addFragment();
        }
        if (isVisibleToUser) {
            // Reported on every visible hint.
            UmengUtils.onEnterEvent(getActivity(), getClass().getSimpleName());
        }
    }
}

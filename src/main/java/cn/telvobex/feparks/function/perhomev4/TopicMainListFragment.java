/*
 * Wraps another fragment in a FrameLayout with a generated id. The child is added to the
 * activity's fragment manager in onActivityCreated and removed in onDestroyView, so it lives only
 * as long as this view.
 */
package cn.telvobex.feparks.function.perhomev4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.telvobex.support.component.BaseFragment;

/**
 * 话题首页列表（旧版 TopicMainFragment 的内容）：显示话题圈列表页面
 */
public class TopicMainListFragment extends BaseFragment {

    private final int containerId = View.generateViewId();
    private Fragment content;

    public static TopicMainListFragment newInstance() {
        return new TopicMainListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());
        layout.setId(containerId);
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fully qualified because this class has the same simple name and would otherwise shadow
        // it.
        content = cn.telvobex.feparks.function.topicv4.fragment.TopicMainListFragment.newInstance();
        ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction()
                .replace(containerId, content).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction()
                .remove(content).commitAllowingStateLoss();
        super.onDestroyView();
    }
}

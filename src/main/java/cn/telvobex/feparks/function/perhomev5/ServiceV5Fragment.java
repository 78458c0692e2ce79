/*
 * Hosts the PRouter item-5003 fragment in a FrameLayout with a generated id. The child is placed
 * in onActivityCreated and removed in onDestroyView through the activity's fragment manager. It is
 * not added through a child manager, so the explicit remove before super.onDestroyView is what
 * detaches it.
 */
package cn.telvobex.feparks.function.perhomev5;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.support.component.BaseFragment;

/**
 * 服务中心（旧版首页服务 tab 的内容）：显示路由 5003 的服务中心页面
 */
public class ServiceV5Fragment extends BaseFragment {

    private final int containerId = View.generateViewId();
    private Fragment content;

    public static ServiceV5Fragment newInstance() {
        return new ServiceV5Fragment();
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
        // A new child is created on each onActivityCreated and replaces whatever already sits in
        // the container.
        content = new PRouter.Builder(getActivity()).setItemCodes(5003).getFragment();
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

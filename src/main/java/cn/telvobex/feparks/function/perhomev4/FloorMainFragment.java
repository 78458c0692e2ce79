/*
 * Hosts a routed child page inside an empty FrameLayout. onCreateView creates the frame with a
 * generated id. onActivityCreated asks PRouter for the item-580 fragment, passing the stored type
 * as a string, and places it in that frame. onDestroyView removes it again. The child is committed
 * to the activity's fragment manager rather than a child manager, so only the explicit removal
 * stops it from outliving this view.
 */
package cn.telvobex.feparks.function.perhomev4;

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
 * 服务+（旧版首页的 tab）：显示路由 580 的楼层页面，type 为页面类型
 */
public class FloorMainFragment extends BaseFragment {

    private static final String TYPE = "type";
    /**
     * Generated per instance, so two hosts in the same activity never share a container id.
     */
    private final int containerId = View.generateViewId();
    private Fragment content;

    public static FloorMainFragment newInstance(int type) {
        FloorMainFragment fragment = new FloorMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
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
        // getArguments is set only by newInstance; type 3 is sent as "3".
        content = new PRouter.Builder(getActivity()).setItemCodes(580)
                .setTypes(String.valueOf(getArguments().getInt(TYPE))).getFragment();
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

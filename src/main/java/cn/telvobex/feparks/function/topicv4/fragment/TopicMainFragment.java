/*
 * Hosts the square list by placing a TopicMainListFragment into fragment_container through the
 * activity's fragment manager. It does this first in onActivityCreated, and again whenever the
 * fragment is shown after a ParkSelectedEvent has set isFirst. It registers on the EventBus in
 * initFragment and unregisters in onDestroyView, and starts or ends page statistics as it is shown
 * or hidden. It also keeps a static list of square types that TopicMainListFragment fills from its
 * header response.
 */
package cn.telvobex.feparks.function.topicv4.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerTopicMainBinding;
import cn.telvobex.feparks.model.eventbus.ParkSelectedEvent;
import cn.telvobex.feparks.model.vo.square.SquareTypeVO;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.utils.UmengUtils;

import com.baidu.mobstat.StatService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 广场
 */
public class TopicMainFragment extends NewBaseFragment<PerTopicMainBinding> {

    public static TopicMainFragment newInstance() {
        return new TopicMainFragment();
    }
    @Override
    public void initFragment() {
        EventBus.getDefault().register(this);
        // The isNew flag from the base-class event hides the fake status bar.
        if(event!=null && event.getBundleBoolean("isNew", false)){
            binding.fakeStatusBar.setVisibility(View.GONE);
        }
    }

    /**
     * A park change only marks the list for rebuilding; the replace happens on the next
     * onHiddenChanged that shows this fragment.
     */
    public void onEventMainThread(ParkSelectedEvent event){
        isFirst = true;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addFragment();
    }
    /**
     * True until addFragment runs, and set back to true by ParkSelectedEvent.
     */
    private boolean isFirst=true;

    private void addFragment() {
        isFirst = false;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        ft.replace(R.id.fragment_container, TopicMainListFragment.newInstance());

        ft.commit();
    }

    public static ArrayList<SquareTypeVO> getTypeList() {
        return typeList;
    }

    /**
     * Static, so every instance shares it; null until setTypeList is first called.
     */
    public static ArrayList<SquareTypeVO> typeList;

    public static  void  setTypeList(ArrayList<SquareTypeVO> types){
        typeList = types;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Builds a fresh list fragment only when a rebuild is pending and the fragment is becoming
        // visible.
        if (isFirst && !hidden) {
            addFragment();
        }
        if (!hidden) {
            UmengUtils.onEnterEvent(getActivity(), getClass().getSimpleName());
            if (getActivity() != null)
                StatService.onPageStart(getActivity(), "广场");
        } else {
            if (getActivity() != null)
                StatService.onPageEnd(getActivity(), "广场");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.per_topic_main;
    }


}

/*
 * Fragment form of the user's activity list: the same request, response type, adapter and
 * join-event refresh as the activity version, but shown inside a host with a fragment title. Setup
 * happens in initFragment, which also subscribes to the default EventBus. onDestroy unsubscribes
 * it.
 */
package cn.telvobex.feparks.function.setting;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.find.adapter.ActListAdapter;
import cn.telvobex.feparks.model.eventbus.ActJoinEvent;
import cn.telvobex.feparks.model.protocol.MyActivityListRequest;
import cn.telvobex.feparks.model.protocol.MyActivityListResponse;
import cn.telvobex.support.annotation.ViewType;
import cn.telvobex.support.component.NewBaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 我的活动
 */
@ViewType(needLogin = true)
public class MyActListFragment extends NewBaseRecyclerViewFragment {

    private ActListAdapter adapter;

    @Override
    public void initFragment() {
        super.initFragment();
        setTitle("我的活动");
        binding.getRoot().setBackgroundColor(getResources().getColor(R.color.window_background_secondary));
        // initFragment may run again for the same instance, and EventBus refuses a second
        // registration of a subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public Request getRequestObj() {
        return new MyActivityListRequest();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return MyActivityListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Stored so onEventMainThread updates the adapter the list is actually using.
        adapter = new ActListAdapter(getContext(), "");
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        return ((MyActivityListResponse) response).getActivityList();
    }

    /**
     * Delivered on the main thread; relies on getRecyclerAdapter having already created the
     * adapter.
     */
    public void onEventMainThread(ActJoinEvent event) {
        adapter.refreshForJoinEvent(event);
    }
}

/*
 * Shows a list loaded by a visiting-appointment request, on the activity background colour. The
 * fragment listens on EventBus only while its view exists, registering in afterBindView and
 * unregistering in onDestroyView. A SubmitSuccessEvent reloads the list when its type is 4;
 * ReleaseListFragment reacts to type 3, and other types are ignored here.
 */
package cn.telvobex.feparks.function.service;

import cn.telvobex.feparks.function.service.adapter.VisitingListAdapter;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.service.VisitingAppointmentListRequest;
import cn.telvobex.feparks.model.protocol.service.VisitingAppointmentListResponse;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisitingListFragment extends BaseRecyclerViewFragment {

    public VisitingListFragment() {
    }

    public static VisitingListFragment newInstance() {
        VisitingListFragment fragment = new VisitingListFragment();
        return fragment;
    }

    @Override
    public Request getRequestObj() {
        VisitingAppointmentListRequest req = new VisitingAppointmentListRequest();
        return req;
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        setBackgroundColor(cn.telvobex.feparks.R.color.activity_background);
        // The matching unregister is in onDestroyView. Both calls must stay in view-lifecycle
        // hooks, because EventBus throws when an already registered subscriber registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return VisitingAppointmentListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Each call makes a new adapter, and nothing else in the fragment holds it.
        VisitingListAdapter adapter = new VisitingListAdapter(getActivity());
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        return ((VisitingAppointmentListResponse) response).getVisitingAppointmentList();
    }

    @Subscribe
    public void onEventMainThread(SubmitSuccessEvent event) {
        if (event.getType() == 4)
            this.refresh();
    }


}

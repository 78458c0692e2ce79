/*
 * Shows a list loaded by a release-goods request, on the activity background colour. EventBus
 * registration follows the view: it starts in afterBindView and ends in onDestroyView, so events
 * arrive only while the view exists. A SubmitSuccessEvent reloads the list only when its type is
 * 3, and other types are ignored.
 */
package cn.telvobex.feparks.function.service;

import cn.telvobex.feparks.function.service.adapter.ReleaseListAdapter;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.service.ReleaseGoodsListRequest;
import cn.telvobex.feparks.model.protocol.service.ReleaseGoodsListResponse;
import cn.telvobex.feparks.model.vo.ComplaintVO;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReleaseListFragment extends BaseRecyclerViewFragment {

    public ReleaseListFragment() {
    }

    private ComplaintVO delVo;

    public static ReleaseListFragment newInstance() {
        ReleaseListFragment fragment = new ReleaseListFragment();
        return fragment;
    }

    @Override
    public Request getRequestObj() {
        // No fields are set on the request, so every load sends the same query.
        ReleaseGoodsListRequest req = new ReleaseGoodsListRequest();
        return req;
    }

    @Override
    protected void afterBindView() {
        super.afterBindView();
        setBackgroundColor(cn.telvobex.feparks.R.color.activity_background);
        // This is paired with the unregister in onDestroyView, so the subscription covers only the
        // lifetime of the view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return ReleaseGoodsListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Each call makes a new adapter, and the fragment keeps no reference to it.
        ReleaseListAdapter adapter = new ReleaseListAdapter(getActivity());
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        return ((ReleaseGoodsListResponse) response).getReleaseGoodsList();
    }

    @Subscribe
    public void onEventMainThread(SubmitSuccessEvent event) {
        // VisitingListFragment reacts to type 4 events; this fragment reloads only for type 3.
        if (event.getType() == 3)
            this.refresh();
    }
}

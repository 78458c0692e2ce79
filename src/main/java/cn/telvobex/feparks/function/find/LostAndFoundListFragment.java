/*
 * Shows a lost-and-found list filtered by the type and ismy values the fragment was created with,
 * and both values are sent on every list request. The adapter's long-click callback sends a delete
 * request for the item's id, and the list is refreshed when that response arrives. A publish event
 * also refreshes the list. Tapping an item's head opens that poster's home page.
 */
package cn.telvobex.feparks.function.find;

import cn.telvobex.feparks.function.find.adapter.LostAndFoundListAdapter;
import cn.telvobex.feparks.function.personalhome.HomePageActivity;
import cn.telvobex.feparks.model.eventbus.LostAndFoundPublishEvent;
import cn.telvobex.feparks.model.protocol.LostAndFoundDelRequest;
import cn.telvobex.feparks.model.protocol.LostAndFoundListRequest;
import cn.telvobex.feparks.model.protocol.LostAndFoundListResponse;
import cn.telvobex.feparks.model.vo.LafVO;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import android.os.Bundle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LostAndFoundListFragment extends BaseRecyclerViewFragment implements LostAndFoundListAdapter.OnItemLongClick, LostAndFoundListAdapter.OnHeadClick {
    private String type;
    private String ismy;

    public static LostAndFoundListFragment newInstance(String type, String ismy) {
        LostAndFoundListFragment fragment = new LostAndFoundListFragment();
        // The fields are set directly and also saved in the arguments. A fragment recreated by the
        // system loses its fields, and onCreate restores them from the bundle.
        fragment.type = type;
        fragment.ismy = ismy;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("ismy", ismy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
            ismy = args.getString("ismy");
        }
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // Registered when the view is built and unregistered in onDestroyView, so publish events
        // are handled only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public Request getRequestObj() {
        LostAndFoundListRequest req = new LostAndFoundListRequest();
        req.setType(type);
        req.setIsmy(ismy);
        return req;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return LostAndFoundListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        LostAndFoundListAdapter adapter = new LostAndFoundListAdapter(getActivity());
        adapter.setOnItemLongClick(this);
        adapter.setOnHeadClick(this);
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        // Only the lafList of the response becomes list rows.
        return ((LostAndFoundListResponse) response).getLafList();
    }

    @Override
    public void onItemLongClick(LafVO vo) {
        // Sends the delete at once with the base Response class, since the reply is used only as a
        // signal to refresh.
        request(new LostAndFoundDelRequest(vo.getId()), Response.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // A delete reply triggers a full reload so the removed item disappears. Every response is
        // first passed to the base class.
        if (request instanceof LostAndFoundDelRequest)
            refresh();
    }

    @Override
    public void onHeadClick(LafVO vo) {
        // Opens the home page of the user whose id is on the tapped item.
        startActivity(HomePageActivity.newIntent(getActivity(), vo.getUserid()));
    }

    @Subscribe
    public void onEventMainThread(LostAndFoundPublishEvent event) {
        refresh();
    }
}

/*
 * Lists orders of one type, loaded with an order-list request built from the type given to
 * newInstance. Tapping an order's QR control opens a card dialog for that order. The adapter calls
 * back into qrClick, which shows OrderCardDialogFragment under the tag "dialog", and getDialog
 * looks it up by the same tag. The fragment stays on the default EventBus from onCreate to
 * onDestroy, and each ResourceV5CommentEvent reloads the list.
 */
package cn.telvobex.feparks.function.resourcev5;

import android.app.Dialog;
import android.os.Bundle;

import cn.telvobex.feparks.function.resourcev5.adapter.OrderDetailListAdapter;
import cn.telvobex.feparks.function.resourcev5.adapter.OrderListAdapter;
import cn.telvobex.feparks.model.eventbus.ResourceV5CommentEvent;
import cn.telvobex.feparks.model.protocol.resourcev5.ResourcrV5OrderListRequest;
import cn.telvobex.feparks.model.protocol.resourcev5.ResourcrV5OrderListResponse;
import cn.telvobex.feparks.model.vo.resourcev5.OrderItemVO;
import cn.telvobex.support.component.BaseDialogFragment;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderlListFragment extends BaseRecyclerViewFragment implements OrderDetailListAdapter.OnQRClickListener {

    private static final String TYPE = "type";
    private static final String TITLE = "title";
    private OrderListAdapter adapter;
    OrderCardDialogFragment dialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with the unregister in onDestroy, so the bus drops its reference when the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public OrderlListFragment() {
    }

    public static OrderlListFragment newInstance(String name, String type) {
        OrderlListFragment fragment = new OrderlListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, name);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Request getRequestObj() {
        String type = getArguments().getString(TYPE);
        return new ResourcrV5OrderListRequest(type);
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return ResourcrV5OrderListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Each call makes a new adapter and passes this fragment as its QR click listener.
        adapter = new OrderListAdapter(getActivity(),this);
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        ResourcrV5OrderListResponse resp = (ResourcrV5OrderListResponse) response;
        return resp.getOrders();
    }

    @Override
    public void qrClick(OrderItemVO resVO) {
        // The dialog is shown under the tag "dialog", which is the tag getDialog searches for.
        dialogFragment = OrderCardDialogFragment.newInstance(resVO);
        dialogFragment.show(getFragmentManager(), "dialog");
    }

    public Dialog getDialog(){
        // Returns null when no fragment with that tag is attached. Otherwise the tagged fragment
        // must be a BaseDialogFragment, or the cast throws.
        return getFragmentManager().findFragmentByTag("dialog")!=null?
                ((BaseDialogFragment)getFragmentManager().findFragmentByTag("dialog")).getDialog():null;
    }

    @Subscribe
    public void onEventMainThread(ResourceV5CommentEvent event) {
        refresh();
    }
}

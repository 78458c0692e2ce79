/*
 * Shows the purchase records of one goods item, with a header filled from the same response. The
 * goods id is read from the hosting activity's intent extra "PARAM" in beforeBindView.
 * getResponseList passes the whole response to the adapter as header data and returns the
 * response's record list as the rows. The fragment stays registered on EventBus from onCreate to
 * onDestroy, and each PaySuccessEvent reloads the list.
 */
package cn.telvobex.feparks.function.rushbuy;

import android.os.Bundle;

import cn.telvobex.feparks.function.rushbuy.adapter.OneYuanGoodsRecordListAdapter;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.protocol.rushbuy.OneYuanGoodsRecordListRequest;
import cn.telvobex.feparks.model.protocol.rushbuy.OneYuanGoodsRecordListResponse;
import cn.telvobex.support.component.BaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OneYuanGoodsRecordListFragment extends BaseRecyclerViewFragment {

    private String goodsId;
    private OneYuanGoodsRecordListAdapter adapter;

    public OneYuanGoodsRecordListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void beforeBindView() {
        super.beforeBindView();
        // If the intent has no "PARAM" extra, getStringExtra returns null and goodsId stays null
        // for every request.
        goodsId = getActivity().getIntent().getStringExtra("PARAM");
        setHasHeader(true);
    }

    @Override
    public Request getRequestObj() {
        OneYuanGoodsRecordListRequest req = new OneYuanGoodsRecordListRequest();
        req.setId(goodsId);
        return req;
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return OneYuanGoodsRecordListResponse.class;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // The adapter is kept in a field because getResponseList writes header data into it, so
        // that method depends on this one having run first.
        adapter = new OneYuanGoodsRecordListAdapter(getActivity());
        return adapter;
    }

    @Override
    public List getResponseList(Response response) {
        OneYuanGoodsRecordListResponse resp = (OneYuanGoodsRecordListResponse) response;
        // The header receives the entire response, not just one field of it, before the rows are
        // extracted.
        adapter.setHeaderVO(resp);
        return resp.getRecordList();
    }

    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        this.refresh();
    }
}

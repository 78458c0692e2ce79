/*
 * Lists payments received on the user's card, one page at a time. getRequestObj builds a receipts
 * request with subMonth(0) as both start and end. The request override signs it with the stored
 * pay password before every send and then hands it to the base class. The adapter is kept in a
 * field so that afterBindView can hide its header.
 */
package cn.telvobex.feparks.function.pay;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.pay.adapter.CollectionListAdapter;
import cn.telvobex.feparks.function.pay.bean.GetHistoryReceiptsRequest;
import cn.telvobex.feparks.function.pay.bean.GetHistoryReceiptsResponse;
import cn.telvobex.support.component.NewBaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.DateTimeUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 收款记录(6071)：每页一个月，从本月往前翻
 */
public class CollectionRecordActivity extends NewBaseRecyclerViewFragment {

    /**
     * Set in getRecyclerAdapter. afterBindView dereferences it, so getRecyclerAdapter must have
     * run before afterBindView is called.
     */
    private CollectionListAdapter adapter;

    @Override
    public void initFragment() {
        super.initFragment();
        setTitle("收款记录");
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new CollectionListAdapter(getContext());
        return adapter;
    }

    /**
     * 表头是“今日收款”，这里不用
     */
    @Override
    protected void afterBindView() {
        adapter.headerVisibility(false);
    }

    @Override
    public Request getRequestObj() {
        // Both the start and the end come from subMonth(0), so the first request spans the same
        // month at both ends.
        GetHistoryReceiptsRequest request = new GetHistoryReceiptsRequest(PayUtils.getCardNo(), DateTimeUtils.subMonth(0), DateTimeUtils.subMonth(0));
        // The endpoint name is carried on the request object itself.
        request.setUrl("getHistoryReceiptsList");
        return request;
    }

    /**
     * 翻页会改起止月份，发送前重新签名
     */
    @Override
    public <T extends Response> void request(Request request, Class<T> clazz) {
        GetHistoryReceiptsRequest receiptsRequest = (GetHistoryReceiptsRequest) request;
        // Signs with the stored pay password, so no password prompt appears here. The sign has to
        // be made after any change to the request's fields.
        receiptsRequest.setSign(PayUtils.createSign(receiptsRequest, PayUtils.getPayPassword()));
        super.request(request, clazz);
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return GetHistoryReceiptsResponse.class;
    }

    @Override
    public List getResponseList(Response response) {
        // getData() must be non-null, or this line throws NullPointerException.
        return ((GetHistoryReceiptsResponse) response).getData().getInfo_list();
    }

    /**
     * 一个月没有收款就不再往前翻
     */
    @Override
    public int limit() {
        return 1;
    }
}

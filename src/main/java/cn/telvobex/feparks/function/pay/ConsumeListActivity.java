/*
 * Shows the pay account transaction records on the shared recycler-view fragment base. The
 * overrides supply the adapter, the request, the response class and how to read the rows out of a
 * response.
 */
package cn.telvobex.feparks.function.pay;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.pay.adapter.ConsumeListAdapter;
import cn.telvobex.feparks.model.protocol.pay.ConsumeListRequest;
import cn.telvobex.feparks.model.protocol.pay.ConsumeListResponse;
import cn.telvobex.support.component.NewBaseRecyclerViewFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 园付通交易记录(606)：充值、消费、转账，按时间倒序
 */
public class ConsumeListActivity extends NewBaseRecyclerViewFragment {

    @Override
    public void initFragment() {
        super.initFragment();
        setTitle("交易记录");
        // R.color.activity_background is a resource id, not a resolved color value.
        setBackgroundColor(R.color.activity_background);
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Row content, including the plus sign on incoming amounts, is set in ConsumeListAdapter.
        return new ConsumeListAdapter(getContext());
    }

    @Override
    public Request getRequestObj() {
        return new ConsumeListRequest();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return ConsumeListResponse.class;
    }

    @Override
    public List getResponseList(Response response) {
        // The cast relies on the response being of the class from getResponseClz.
        return ((ConsumeListResponse) response).getList();
    }
}

/*
 * Lists data and phone top-up records on the recycler-view activity base. The adapter is an
 * anonymous BaseRecyclerViewAdapter that inflates traffic_list_item with data binding. It binds
 * each FlowRechargeVO through setVo. The other overrides give the request, the response class and
 * the row list.
 */
package cn.telvobex.feparks.function.pay;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TrafficListItemBinding;
import cn.telvobex.feparks.model.protocol.pay.FlowRechargeListRequest;
import cn.telvobex.feparks.model.protocol.pay.FlowRechargeListResponse;
import cn.telvobex.feparks.model.vo.FlowRechargeVO;
import cn.telvobex.support.component.BaseRecyclerViewActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 流量/话费充值记录
 */
public class TrafficListActivity extends BaseRecyclerViewActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, TrafficListActivity.class);
    }

    @Override
    protected void afterBindView() {
        setToolbarTitle("充值记录");
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Typed to FlowRechargeVO, matching the list that getResponseList returns. The activity
        // itself is passed as the context.
        return new BaseRecyclerViewAdapter<FlowRechargeVO>(this) {
            @Override
            public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                TrafficListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.traffic_list_item, parent, false);
                // An empty anonymous ViewHolder is enough, because the binding is recovered from
                // itemView in onBindItemViewHolder.
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                // getBinding finds the binding that inflate created in onCreateItemViewHolder,
                // because itemView is that binding's root view.
                TrafficListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
                // Only the vo variable is set here, so the layout's binding expressions must fill
                // every shown field from it.
                binding.setVo(getDataSet().get(position));
            }
        };
    }

    @Override
    public Request getRequestObj() {
        return new FlowRechargeListRequest();
    }

    @Override
    public Class<? extends Response> getResponseClz() {
        return FlowRechargeListResponse.class;
    }

    @Override
    public List getResponseList(Response response) {
        // The cast relies on the response class from getResponseClz.
        return ((FlowRechargeListResponse) response).getList();
    }
}

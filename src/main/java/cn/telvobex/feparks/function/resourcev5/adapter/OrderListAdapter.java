/*
 * Lists booking orders with data binding. Each row shows the title, order time and status from an
 * OrderItemVO. Tapping the row's qrTv hands that same VO to the OnQRClickListener given at
 * construction. Holders keep their inflated binding so binds need no view lookups.
 */
package cn.telvobex.feparks.function.resourcev5.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ResV5OrderItemBinding;
import cn.telvobex.feparks.model.vo.resourcev5.OrderItemVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 资源预订订单，“查看凭证”交给 listener
 */
public class OrderListAdapter extends BaseRecyclerViewAdapter<OrderItemVO> {

    /**
     * Fixed at construction; if it is null, nothing fails until a voucher link is tapped.
     */
    private final OrderDetailListAdapter.OnQRClickListener listener;

    public OrderListAdapter(Context context, OrderDetailListAdapter.OnQRClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ResV5OrderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.res_v5_order_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResV5OrderItemBinding binding = ((ViewHolder) holder).binding;
        // The click lambda captures this vo. The listener is replaced on every bind, so a recycled
        // row always reports the order it shows now, not one it showed earlier.
        final OrderItemVO vo = getItem(position);
        binding.titleTv.setText(vo.getTitle());
        binding.timeTv.setText(vo.getOrder_time());
        binding.statusTv.setText(vo.getStatus());
        binding.qrTv.setOnClickListener(v -> listener.qrClick(vo));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until onCreateItemViewHolder assigns it just after building the holder.
         */
        public ResV5OrderItemBinding binding;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

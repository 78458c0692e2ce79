/*
 * Binds pay transaction rows. onCreateItemViewHolder inflates the row layout and keeps its binding
 * in a ViewHolder. onBindItemViewHolder writes the title, time, signed amount and balance from the
 * ConsumeVO at that position.
 */
package cn.telvobex.feparks.function.pay.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayConsumeListItemBinding;
import cn.telvobex.feparks.model.vo.ConsumeVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 园付通交易记录
 */
public class ConsumeListAdapter extends BaseRecyclerViewAdapter<ConsumeVO> {

    public ConsumeListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PayConsumeListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pay_consume_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // The binding is stored on the holder, so each bind reads it directly instead of looking
        // it up from the view.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder was made by onCreateItemViewHolder.
        PayConsumeListItemBinding binding = ((ViewHolder) holder).binding;
        ConsumeVO vo = getDataSet().get(position);
        binding.titleTv.setText(vo.getTitle());
        binding.timeTv.setText(vo.getCreate_time());
        // 收入前面加 +
        binding.amountTv.setText(vo.getTotal_fee().startsWith("-") ? vo.getTotal_fee() : "+" + vo.getTotal_fee());
        // The amount set just above keeps a leading minus, so "-12.50" stays as it is. Any other
        // value gets a plus, so "30.00" becomes "+30.00". A null total_fee throws.
        binding.balanceTv.setText("余额 " + vo.getBalance());
    }

    /**
     * Public field so onCreateItemViewHolder can set the binding after constructing the holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public PayConsumeListItemBinding binding;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

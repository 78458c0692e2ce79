/*
 * Shows top-up packages as a selectable grid over a list passed in by the caller. Selection is
 * stored in each PayTrafficVO's status field. A click sets status 1 on the clicked item and 0 on
 * the rest, then redraws every cell. Finally it tells the listener which item was chosen.
 */
package cn.telvobex.feparks.function.pay.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PayTrafficRechargeItemBinding;
import cn.telvobex.feparks.model.vo.PayTrafficVO;

import java.util.List;

/**
 * 流量/话费套餐格子，status 为 1 的是选中的套餐
 */
public class TrafficGridAdapter extends RecyclerView.Adapter<TrafficGridAdapter.ViewHolder> {

    private final Context context;
    /**
     * Holds the caller's list itself, not a copy, so status changes made on click are visible to
     * the caller.
     */
    private final List<PayTrafficVO> list;
    /**
     * Optional. When it is null, clicks still update the selection.
     */
    private OnClickListener listener;

    public interface OnClickListener {
        void onTrafficChoose(PayTrafficVO trafficVo);
    }

    public TrafficGridAdapter(Context context, List<PayTrafficVO> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PayTrafficRechargeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_traffic_recharge_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PayTrafficVO vo = list.get(position);
        holder.binding.specTv.setText(vo.getSpec());
        holder.binding.priceTv.setText("售价" + vo.getPrice() + "元");
        // Only a status of exactly 1 draws the cell as selected.
        holder.binding.itemLayout.setSelected(vo.getStatus() == 1);
        // A new listener is set on every bind and captures this row's vo.
        holder.binding.itemLayout.setOnClickListener(v -> {
            for (PayTrafficVO item : list) {
                // Compares by identity, so only the clicked object gets 1. For example, clicking
                // the third of four items leaves the statuses as 0, 0, 1, 0.
                item.setStatus(item == vo ? 1 : 0);
            }
            // A full refresh is needed because the previously selected cell may be at any position
            // and must lose its selected look.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTrafficChoose(vo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Sized from the shared list, so the caller must call notify if it adds or removes items.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PayTrafficRechargeItemBinding binding;

        ViewHolder(PayTrafficRechargeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

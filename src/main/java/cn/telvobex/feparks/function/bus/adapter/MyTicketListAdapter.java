/*
 * Binds BusTicketVO items into rows inflated with data binding. Each holder keeps its binding, so
 * rebinding a recycled row sets the title, status text and listeners without view lookups. The two
 * click paths stay separate: the map text carries its ticket as the view tag and shares one
 * listener, while the whole row calls itemListener with the ticket captured for that position.
 */
package cn.telvobex.feparks.function.bus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.BusMyTicketListItemBinding;
import cn.telvobex.feparks.model.vo.bus.BusTicketVO;
import cn.telvobex.support.baseinterface.OnItemClickListener;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 我的车票：点“查看班车位置”回调 mapListener（view 的 tag 是车票），点车票回调 itemListener
 */
public class MyTicketListAdapter extends BaseRecyclerViewAdapter<BusTicketVO> {

    private final View.OnClickListener mapListener;
    private final OnItemClickListener<BusTicketVO> itemListener;

    public MyTicketListAdapter(Context context, View.OnClickListener mapListener, OnItemClickListener<BusTicketVO> itemListener) {
        super(context);
        this.mapListener = mapListener;
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BusMyTicketListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bus_my_ticket_list_item, parent, false);
        // The binding is stored on the holder after construction because the holder's constructor
        // takes only the root view.
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        BusMyTicketListItemBinding binding = ((ViewHolder) holder).binding;
        final BusTicketVO vo = getItem(position);
        // After the title, the status maps "0" and "1" to their texts; any other value, null
        // included, falls through to the expired text.
        binding.titleTv.setText(vo.getTitle());
        // 0 未使用，1 已使用，2 已过期
        binding.statusTv.setText("0".equals(vo.getStatus()) ? "未使用" : "1".equals(vo.getStatus()) ? "已使用" : "已过期");
        // The tag is reset on every bind, so a recycled row's map link reports its current ticket
        // rather than an earlier one.
        binding.mapTv.setTag(vo);
        binding.mapTv.setOnClickListener(mapListener);
        // A new lambda per bind captures this position's ticket.
        holder.itemView.setOnClickListener(v -> itemListener.onClick(vo));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public BusMyTicketListItemBinding binding;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

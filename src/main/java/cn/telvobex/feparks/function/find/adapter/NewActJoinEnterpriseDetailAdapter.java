/*
 * Shows an enterprise's signed-up people as a list where each row can be edited or deleted. The
 * owner fills it with setItems, which copies the given list into an internal one and redraws
 * everything. Each bound row hands its own ActivityJoinerVO to the OnJoinListener given at
 * construction, through onModify or delected.
 */
package cn.telvobex.feparks.function.find.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NewActJoinEnterpriseItemContentBinding;
import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业已报名人员：可修改、删除
 */
public class NewActJoinEnterpriseDetailAdapter extends RecyclerView.Adapter<NewActJoinEnterpriseDetailAdapter.ItemViewHolder> {

    /**
     * Required. The tap handlers call it with no null check, so a null listener makes any modify
     * or delete tap throw.
     */
    private final OnJoinListener listener;
    /**
     * The adapter owns this list. setItems replaces its contents, so later changes to the caller's
     * list don't show until setItems is called again.
     */
    private final List<ActivityJoinerVO> items = new ArrayList<>();

    public NewActJoinEnterpriseDetailAdapter(int personLimit, OnJoinListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ActivityJoinerVO> list) {
        // Clearing comes before addAll, so a null argument leaves the list already emptied when
        // addAll throws.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewActJoinEnterpriseItemContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.new_act_join_enterprise_item_content, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ActivityJoinerVO vo = items.get(position);
        holder.binding.setVo(vo);
        holder.binding.executePendingBindings();
        // The radio button is hidden on every bind, because rows here are only edited or deleted,
        // never selected.
        holder.binding.radioBtn.setVisibility(View.GONE);
        // Both listeners are set again on each bind, so a recycled holder reports the item at its
        // new position and not the one it showed before.
        holder.binding.modify.setOnClickListener(v -> listener.onModify(vo));
        holder.binding.delected.setOnClickListener(v -> listener.delected(vo));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final NewActJoinEnterpriseItemContentBinding binding;

        ItemViewHolder(NewActJoinEnterpriseItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnJoinListener {
        void onModify(ActivityJoinerVO vo);

        void delected(ActivityJoinerVO vo);
    }
}

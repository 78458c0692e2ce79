/*
 * Recycler adapter for an enterprise's sign-up list. It holds every person entered and tracks who
 * is ticked. The tick is stored on each ActivityJoinerVO, and getDataSet builds the ticked list
 * when asked. Each add, replace or toggle reports that list to OnJoinListener.onSelected. A
 * positive personLimit caps how many can be ticked.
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
import cn.telvobex.feparks.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业报名：历史人员和新增人员，勾选的人员即报名名单（personLimit <= 0 不限人数）
 */
public class NewActJoinEnterpriseAdapter extends RecyclerView.Adapter<NewActJoinEnterpriseAdapter.ItemViewHolder> {

    /**
     * Maximum number of ticked people. Zero or a negative value means no limit. It is fixed at
     * construction.
     */
    private final int personLimit;
    /**
     * Called with no null check, so the constructor must receive a non-null listener.
     */
    private final OnJoinListener listener;
    /**
     * Every person shown, ticked or not, in display order.
     */
    private final List<ActivityJoinerVO> items = new ArrayList<>();

    public NewActJoinEnterpriseAdapter(int personLimit, OnJoinListener listener) {
        this.personLimit = personLimit;
        this.listener = listener;
    }

    /**
     * A bulk add keeps each item's own tick flag, so the limit is not checked here. A null list
     * only refreshes the view and reports the selection.
     */
    public void addItems(List<ActivityJoinerVO> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
        listener.onSelected(getDataSet());
    }

    /**
     * 新增的人员默认勾选（未超过人数限制时）
     */
    public void addItem(ActivityJoinerVO vo) {
        // With a limit of 3 and 3 already ticked, the new person is added unticked. With 2 ticked,
        // the person is added ticked.
        vo.setSelected(canSelect());
        items.add(vo);
        notifyDataSetChanged();
        listener.onSelected(getDataSet());
    }

    /**
     * Replaces an edited person in place and keeps that entry's tick state, so editing cannot get
     * past the limit. If no entry matches, the person is added as new through addItem.
     */
    public void addItem(ActivityJoinerVO vo, boolean isModify) {
        for (int i = 0; i < items.size(); i++) {
            ActivityJoinerVO old = items.get(i);
            // Entries are matched by id. When the existing entry has no id they are matched by
            // phone, which then must be non-null.
            boolean same = old.getId() != null ? old.getId().equals(vo.getId()) : old.getPhone().equals(vo.getPhone());
            if (same) {
                vo.setSelected(old.isSelected());
                items.set(i, vo);
                notifyDataSetChanged();
                listener.onSelected(getDataSet());
                return;
            }
        }
        addItem(vo);
    }

    /**
     * 勾选的人员
     */
    public List<ActivityJoinerVO> getDataSet() {
        // Built fresh on each call, so callers get a snapshot and not a live view of the ticks.
        List<ActivityJoinerVO> selected = new ArrayList<>();
        for (ActivityJoinerVO vo : items) {
            if (vo.isSelected()) {
                selected.add(vo);
            }
        }
        return selected;
    }

    private boolean canSelect() {
        // With a limit of 2, this returns true when 0 or 1 people are ticked and false when 2 are.
        return personLimit <= 0 || getDataSet().size() < personLimit;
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
        // The delete control is always hidden in this list.
        holder.binding.delected.setVisibility(View.GONE);
        holder.binding.radioBtn.setImageResource(vo.isSelected() ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        holder.binding.radioBtn.setOnClickListener(v -> {
            // Unticking is always allowed. Ticking is refused with a toast once the limit has been
            // reached.
            if (!vo.isSelected() && !canSelect()) {
                ToastUtils.showToast("已达到报名人数上限");
                return;
            }
            vo.setSelected(!vo.isSelected());
            // Only this row is redrawn, and the new selection is then reported to the host.
            notifyItemChanged(position);
            listener.onSelected(getDataSet());
        });
        // Editing is handed to the host through onModify.
        holder.binding.modify.setOnClickListener(v -> listener.onModify(vo));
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

        void onSelected(List<ActivityJoinerVO> dataSet);
    }
}

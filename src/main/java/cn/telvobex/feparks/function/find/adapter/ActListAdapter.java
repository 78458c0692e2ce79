/*
 * Recycler adapter for activity rows bound through data binding, each with a signed-up marker.
 * Tapping a row routes to the activity detail, item code 3001, with the activity id and this
 * adapter's list type. refreshForJoinEvent lets a sign-up made elsewhere mark the matching
 * activity as enrolled without reloading the list.
 */
package cn.telvobex.feparks.function.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ActListItemBinding;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.ActJoinEvent;
import cn.telvobex.feparks.model.vo.ActivityVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 活动列表（我的活动），点击进活动详情
 */
public class ActListAdapter extends BaseRecyclerViewAdapter<ActivityVO> {

    /**
     * Passed on unchanged as the route's type on every row tap.
     */
    private String type;

    public ActListAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ActListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.act_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActListItemBinding binding = ((ItemViewHolder) holder).binding;
        ActivityVO vo = getItem(position);
        binding.setVo(vo);
        // Flushing the binding at once means a recycled row shows this item's values before it is
        // drawn.
        binding.executePendingBindings();
        // "1" means signed up. Any other value, null included, hides the marker.
        binding.ivSignUp.setVisibility("1".equals(vo.getIsEnroll()) ? View.VISIBLE : View.GONE);
        // The route builder is created on each tap and uses the id of the item that was bound to
        // this row.
        binding.getRoot().setOnClickListener(v -> new PRouter.Builder(mContext).setItemCodes(3001).setBizIds(vo.getId()).setTypes(type).go());
    }

    /**
     * 报名成功后把该活动标为已报名
     */
    public void refreshForJoinEvent(ActJoinEvent event) {
        // Every item whose non-null id matches the event is updated, and then the whole list is
        // redrawn. For example, act id "12" marks every row with id "12". An event with a null id
        // matches nothing.
        for (ActivityVO vo : getDataSet()) {
            if (vo.getId() != null && vo.getId().equals(event.getActId())) {
                vo.setIsEnroll("1");
            }
        }
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ActListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}

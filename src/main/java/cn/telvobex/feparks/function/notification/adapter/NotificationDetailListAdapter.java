/*
 * Binds a list of notification detail records to RecyclerView rows built from a data-binding
 * layout. onCreateItemViewHolder inflates each row's binding and keeps it on the holder.
 * onBindItemViewHolder then pushes one item into that binding, shows or hides the detail, divider
 * and time views, and wires the row click. Clicking a row starts whatever Intent
 * NotificationDetailVO builds for that item.
 */
package cn.telvobex.feparks.function.notification.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.NotificationDetailListItemBinding;
import cn.telvobex.feparks.model.vo.NotificationDetailVO;
import cn.telvobex.support.component.ClickGuard;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

public class NotificationDetailListAdapter extends BaseRecyclerViewAdapter<NotificationDetailVO> {

    /**
     * Kept from the constructor because row clicks start activities from it, not from the row
     * view's context.
     */
    private Context mContext;

    public NotificationDetailListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        NotificationDetailListItemBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.notification_detail_list_item, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(dataBinding.getRoot());
        // The binding goes on the holder so later bind passes can reach the row's views without
        // looking them up again.
        itemViewHolder.binding = dataBinding;
        return itemViewHolder;
    }


    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // A new listener replaces the old one on every bind, since holders are recycled. The item
        // is fetched with getItem when the click happens, and an activity starts only if getIntent
        // returned non-null.
        itemViewHolder.binding.container.setOnClickListener(ClickGuard.wrap(view -> {
            NotificationDetailVO item = getItem(position);
            Intent intent = NotificationDetailVO.getIntent(mContext, item);
            if (intent != null) {
                mContext.startActivity(intent);
            }
        }));
        NotificationDetailVO item = getDataSet().get(position);
        // The detail label and its divider always share one visibility, decided by
        // cannotShowDetail for this item.
        if (NotificationDetailVO.cannotShowDetail(item)) {
            itemViewHolder.binding.showDetail.setVisibility(View.GONE);
            itemViewHolder.binding.lineDetail.setVisibility(View.GONE);
        } else {
            itemViewHolder.binding.showDetail.setVisibility(View.VISIBLE);
            itemViewHolder.binding.lineDetail.setVisibility(View.VISIBLE);
        }
        itemViewHolder.binding.setVo(item);
        // Applies the bound values now rather than on the next frame, so a recycled row shows the
        // new item before it is laid out.
        itemViewHolder.binding.executePendingBindings();

        // Set on both branches because a recycled row may still carry the last item's visibility.
        // The time shows only when the datetime has non-whitespace text.
        if(StringUtils.isNotBlank(item.getDatetime())) {
            itemViewHolder.binding.time.setVisibility(View.VISIBLE);
        }else{
            itemViewHolder.binding.time.setVisibility(View.GONE);
        }
    }

    /**
     * The binding field stays null until onCreateItemViewHolder assigns it right after
     * construction.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public NotificationDetailListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}

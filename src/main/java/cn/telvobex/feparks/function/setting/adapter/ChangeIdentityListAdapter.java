/*
 * Binds switchable identities into rows with a circular avatar, nickname and enterprise name, and
 * forwards row taps to OnClickListener. The listener is read at tap time, and when it is null taps
 * are ignored.
 */
package cn.telvobex.feparks.function.setting.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingChangeIdentityListItemBinding;
import cn.telvobex.feparks.model.vo.setting.OtherUserVO;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 可切换的身份列表
 */
public class ChangeIdentityListAdapter extends BaseRecyclerViewAdapter<OtherUserVO> {

    /**
     * This may be null, in which case row taps do nothing.
     */
    private OnClickListener listener;

    public ChangeIdentityListAdapter(Context context) {
        super(context);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        SettingChangeIdentityListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.setting_change_identity_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        // The holder keeps the binding so rebinding a recycled row reuses its views.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingChangeIdentityListItemBinding binding = ((ItemViewHolder) holder).binding;
        OtherUserVO item = getItem(position);
        // head_loading is shown while the avatar loads.
        MyImageLoader.loadCircleImage(binding.headImage, item.getHeaderIcon(), R.drawable.head_loading);
        binding.name.setText(item.getNickname());
        binding.enterprise.setText(item.getEnterprise_name());
        // The row tap reports the OtherUserVO bound at this position through onItemClick.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public SettingChangeIdentityListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        void onItemClick(OtherUserVO address);

        void onUpdateClick(OtherUserVO address);
    }
}

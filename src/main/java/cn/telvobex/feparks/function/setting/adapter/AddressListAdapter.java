/*
 * Binds saved shipping addresses into list rows and reports row taps and edit-button taps through
 * OnClickListener. Each row shows the name, the phone, the region and street text joined together,
 * and a default marker. Listeners are read at tap time, so a listener set after binding still
 * receives clicks.
 */
package cn.telvobex.feparks.function.setting.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingAddressListItemBinding;
import cn.telvobex.feparks.model.vo.setting.AddressVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 收货地址列表
 */
public class AddressListAdapter extends BaseRecyclerViewAdapter<AddressVO> {

    /**
     * This may be null, in which case taps do nothing.
     */
    private OnClickListener listener;

    public AddressListAdapter(Context context) {
        super(context);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        SettingAddressListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.setting_address_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        // The holder keeps the binding so binding a row never looks views up again.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingAddressListItemBinding binding = ((ItemViewHolder) holder).binding;
        AddressVO item = getItem(position);
        binding.name.setText(item.getTrue_name());
        binding.phone.setText(item.getMob_phone());
        // The two parts are joined with no separator, so "A区" and "1号楼" show as "A区1号楼".
        binding.address.setText(item.getAddr() + item.getAddress());
        // Only "1" shows the marker. INVISIBLE keeps its space so rows with and without the marker
        // line up.
        binding.isDefault.setVisibility("1".equals(item.getIs_default()) ? View.VISIBLE : View.INVISIBLE);
        // A tap on the whole row reports onItemClick, while the edit button reports onUpdateClick.
        // Both use the item bound at this position.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        binding.edit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUpdateClick(item);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public SettingAddressListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        void onItemClick(AddressVO item);

        void onUpdateClick(AddressVO item);
    }
}

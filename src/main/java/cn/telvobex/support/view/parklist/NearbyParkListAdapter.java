/*
 * Feeds ParkVO rows to a RecyclerView through BaseRecyclerViewAdapter. Each new holder inflates
 * park_list_item with data binding and keeps that binding. Binding a row then only sets the ParkVO
 * at that position from getDataSet.
 */
package cn.telvobex.support.view.parklist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.ParkListItemBinding;
import cn.telvobex.feparks.model.vo.ParkVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

public class NearbyParkListAdapter extends BaseRecyclerViewAdapter<ParkVO> {
    private Context mContext;

    public NearbyParkListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the item gets matching layout params, but it is not attached,
        // because RecyclerView adds the view itself.
        ParkListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.park_list_item,
                parent, false);
        ViewHolder vh = new ViewHolder(itemBinding.getRoot());
        // The binding is set right after construction; the cast in onBindItemViewHolder relies on
        // holders coming from onCreateItemViewHolder.
        vh.binding = itemBinding;
        return vh;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).binding.setVo(getDataSet().get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ParkListItemBinding binding;

        public ViewHolder(View v) {
            super(v);
        }
    }
}

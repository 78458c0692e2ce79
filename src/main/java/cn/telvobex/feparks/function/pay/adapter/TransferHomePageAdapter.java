/*
 * Backs a RecyclerView of TransferAccountVO rows, each drawn through a data-bound item layout, and
 * reports taps on a row to an optional listener. The owner sets the listener with setListener.
 * onBindItemViewHolder binds the row's data and installs a click handler that passes that same
 * data-set entry to the listener.
 */
package cn.telvobex.feparks.function.pay.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TransferHeadBinding;
import cn.telvobex.feparks.databinding.TransferItemBinding;
import cn.telvobex.feparks.model.vo.TransferAccountVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

public class TransferHomePageAdapter extends BaseRecyclerViewAdapter<TransferAccountVO> {

    TransferHeadBinding headerBinding;
    /**
     * May stay null, in which case taps on rows are ignored.
     */
    private  ItemClickListener listener;

    public TransferHomePageAdapter(Context context) {
        super(context);
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context from the base class rather than the parent's
        // context.
        TransferItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.transfer_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVo(getDataSet().get(position));
        // The handler is set on every bind, so a recycled row's view replaces the handler left
        // from its previous position.
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.click(getDataSet().get(position));
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TransferItemBinding binding;

        public ViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Callback for a tapped row; it receives the entry at the position the row was bound to.
     */
    public interface  ItemClickListener{
        public void click(TransferAccountVO accountVO);
    }
}

/*
 * Backs a RecyclerView list of GetHistoryReceiptsDetailDataVo rows that sits under a header
 * showing an amount. The base adapter asks getHeadView for the header view, and the header's
 * binding is kept so that setHeaderData and headerVisibility can update it later. Each row is a
 * data-bound item whose view model is set from the data set at the bound position.
 */
package cn.telvobex.feparks.function.pay.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.CollectionHeadBinding;
import cn.telvobex.feparks.databinding.CollectionItemBinding;
import cn.telvobex.feparks.function.pay.bean.GetHistoryReceiptsDetailDataVo;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

public class CollectionListAdapter extends BaseRecyclerViewAdapter<GetHistoryReceiptsDetailDataVo> {
    /**
     * Assigned only in getHeadView, so setHeaderData and headerVisibility must run after the
     * header view has been created.
     */
    CollectionHeadBinding headerBinding;

    public CollectionListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.collection_head, parent, false);
        return headerBinding.getRoot();
    }

    public void setHeaderData(String amount) {
        headerBinding.setAmount(amount);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden header takes no space in the list.
     */
    public void headerVisibility(boolean isShow){
        if(isShow){
            headerBinding.llHead.setVisibility(View.VISIBLE);
        }else{
            headerBinding.llHead.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        CollectionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.collection_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        // The holder keeps the binding so onBindItemViewHolder can reuse it without looking views
        // up again.
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).binding.setVo(getDataSet().get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CollectionItemBinding binding;

        public ViewHolder(View view) {
            super(view);

        }


    }
}

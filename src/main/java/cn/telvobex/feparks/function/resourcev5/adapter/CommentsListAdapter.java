/*
 * Binds venue comments to a RecyclerView with data binding. onCreateItemViewHolder inflates one
 * res_v5_comment_item per holder and keeps its binding on the holder. onBindItemViewHolder reads
 * that binding back and fills in the username, content and creation time from the CommentVO at
 * that position.
 */
package cn.telvobex.feparks.function.resourcev5.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ResV5CommentItemBinding;
import cn.telvobex.feparks.model.vo.CommentVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 场馆评价
 */
public class CommentsListAdapter extends BaseRecyclerViewAdapter<CommentVO> {

    public CommentsListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ResV5CommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.res_v5_comment_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // Keeping the binding on the holder lets later binds reuse the inflated views without
        // looking them up again.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter binds comes from its own
        // onCreateItemViewHolder.
        ResV5CommentItemBinding binding = ((ViewHolder) holder).binding;
        CommentVO vo = getItem(position);
        binding.usernameTv.setText(vo.getUsername());
        binding.contentTv.setText(vo.getContent());
        binding.timeTv.setText(vo.getCreate_time());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until onCreateItemViewHolder assigns it just after building the holder.
         */
        public ResV5CommentItemBinding binding;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

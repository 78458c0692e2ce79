/*
 * Recycler adapter for lost-and-found posts. It reuses the comment row layout for the poster's
 * name, the time and the content. A tap on the name goes to OnHeadClick and a long press on the
 * row goes to OnItemLongClick. Both listeners are optional and are set by the host.
 */
package cn.telvobex.feparks.function.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.CommentListItemBinding;
import cn.telvobex.feparks.model.vo.LafVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 失物招领列表：点发布人看他的主页，长按删除
 */
public class LostAndFoundListAdapter extends BaseRecyclerViewAdapter<LafVO> {

    private OnItemLongClick onItemLongClick;
    private OnHeadClick onHeadClick;

    public LostAndFoundListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        CommentListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.comment_list_item, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The binding
        // is found again from the item view.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getBinding returns the binding that inflate attached in onCreateItemViewHolder.
        CommentListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        LafVO vo = getItem(position);
        binding.name.setText(vo.getUsername());
        binding.time.setText(vo.getCreate_time());
        binding.content.setText(vo.getContent());
        // The click lambda holds the item as it was at bind time, and it reads the listener only
        // when the name is tapped.
        binding.name.setOnClickListener(v -> {
            if (onHeadClick != null) {
                onHeadClick.onHeadClick(vo);
            }
        });
        binding.getRoot().setOnLongClickListener(v -> {
            if (onItemLongClick != null) {
                onItemLongClick.onItemLongClick(vo);
            }
            // Returning true consumes the long press even when no listener is set.
            return true;
        });
    }

    public void setOnItemLongClick(OnItemLongClick onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    public void setOnHeadClick(OnHeadClick onHeadClick) {
        this.onHeadClick = onHeadClick;
    }

    public interface OnItemLongClick {
        void onItemLongClick(LafVO vo);
    }

    public interface OnHeadClick {
        void onHeadClick(LafVO vo);
    }
}

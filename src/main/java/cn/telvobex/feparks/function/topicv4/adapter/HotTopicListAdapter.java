/*
 * Binds topic-circle rows: each row shows the name wrapped in '#', the content, a head icon and a
 * counter picked by the constructor's type. Type 1 shows the post count and any other type shows
 * the follower count. A tap hands the row's data to the optional OnClickListener. Footer status
 * and item lookup come from BaseRecyclerViewAdapter.
 */
package cn.telvobex.feparks.function.topicv4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TopicHotItemBinding;
import cn.telvobex.feparks.model.vo.TopicMainListTabVO;
import cn.telvobex.feparks.model.vo.pointmall.HomePageBean;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 话题圈列表；type 1(热门话题)时行内显示发帖数
 */
public class HotTopicListAdapter extends BaseRecyclerViewAdapter<TopicMainListTabVO> {

    /**
     * Fixed at construction and read on every bind. For example, type 1 with release_number 12
     * shows "12条动态", while type 2 with star_number 5 shows "5人关注".
     */
    private final int type;
    private OnClickListener listener;
    private HomePageBean header;

    public interface OnClickListener {
        void onItemClick(TopicMainListTabVO data);
    }

    public HotTopicListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setHeader(HomePageBean header) {
        this.header = header;
    }

    /**
     * 第一页为空时在列表底部显示"暂无数据"
     */
    public void setDataListEmpty(boolean isEmpty) {
        // Passing false writes the current footer status back unchanged, so an earlier empty state
        // is not cleared by this call.
        setFootStatus(isEmpty ? 1 : getFootStatus());
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TopicHotItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.topic_hot_item, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is used, and the binding is
        // recovered later from itemView.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This works because onCreateItemViewHolder inflated the row through DataBindingUtil,
        // which attaches the binding to the root view.
        TopicHotItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        TopicMainListTabVO vo = getItem(position);
        binding.name.setText("#" + vo.getName() + "#");
        binding.content.setText(vo.getContent());
        binding.number.setText(type == 1 ? vo.getRelease_number() + "条动态" : vo.getStar_number() + "人关注");
        MyImageLoader.loadImage(binding.headIcon, vo.getHeadIcon(), R.drawable.img_loading);
        // The listener is read when the tap happens, so setListener can be called after binding;
        // with no listener the tap does nothing.
        binding.item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(vo);
            }
        });
    }
}

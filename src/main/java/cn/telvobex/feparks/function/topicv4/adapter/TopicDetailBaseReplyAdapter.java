/*
 * A base adapter for topic detail lists where position 0 is a header and positions 1 to n show
 * dataSet entries 0 to n-1. Subclasses supply both layouts, fill the header through initHead and
 * setHeadData, and bind rows through onBindItemViewHolder with the shifted index. headBinding
 * stays null until RecyclerView creates the holder for position 0. The helpers cap first-level
 * replies and switch a row to the empty-list mask.
 */
package cn.telvobex.feparks.function.topicv4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feparks.function.topicv4.base.TopicDetailResonse;
import cn.telvobex.feparks.function.topicv4.base.TopicNewReplyVo;
import cn.telvobex.feparks.function.topicv4.fragment.NewTopicReplyListener;
import cn.telvobex.support.view.LoadingMaskView;

/**
 * 新版话题详情：第0行为头部(getHeadLayout)，其余为评论(getItemLayout)
 */
public abstract class TopicDetailBaseReplyAdapter<H extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The type value of a placeholder entry; isEmptyList checks for it to show the empty mask
     * instead of the row content.
     */
    public static final int TYPE_EMPTY = -1;
    private static final int MAX_SUB_REPLY = 3;

    protected Context context;
    protected Context mContext;
    protected NewTopicReplyListener mListener;
    protected List<TopicNewReplyVo> dataSet = new ArrayList<>();
    protected H headBinding;

    public TopicDetailBaseReplyAdapter(Context context, NewTopicReplyListener listener) {
        this.context = context;
        this.mContext = context;
        this.mListener = listener;
    }

    public H getHeadBinding() {
        return headBinding;
    }

    public abstract void initHead();

    public abstract void setHeadData(TopicDetailResonse data);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract int getHeadLayout();

    public abstract int getItemLayout();

    public abstract int getLevel();

    @Override
    public int getItemCount() {
        // The +1 is the header row, so an empty dataSet still renders the header.
        return dataSet.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and 1 is a comment row; onCreateViewHolder picks the layout by
        // this value.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType == 0 ? getHeadLayout() : getItemLayout(), parent, false);
        if (viewType == 0) {
            // An unchecked cast: getHeadLayout must produce a binding of type H, or a
            // ClassCastException surfaces where the subclass uses headBinding.
            headBinding = (H) binding;
            // Runs each time a header holder is created, after headBinding is set, so initHead can
            // use it.
            initHead();
        }
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is not bound here. For example, position 3 binds dataSet entry 2.
        if (position > 0) {
            onBindItemViewHolder(holder, position - 1);
        }
    }

    /**
     * 一级评论下最多显示 MAX_SUB_REPLY 条回复，更深层全部显示
     */
    public List<TopicNewReplyVo> getLevelReply(int level, List<TopicNewReplyVo> reply) {
        if (level == 1 && reply.size() > MAX_SUB_REPLY) {
            // subList returns a view backed by reply, not a copy. For example, level 1 with 5
            // replies returns the first 3, and level 2 with 5 returns all 5.
            return reply.subList(0, MAX_SUB_REPLY);
        }
        return reply;
    }

    /**
     * 空列表占位行只显示"暂无评论"
     */
    public boolean isEmptyList(int type, View content, LoadingMaskView mask) {
        // Both visibilities are set on every call, so a recycled placeholder row switches cleanly
        // back to normal content.
        boolean empty = type == TYPE_EMPTY;
        content.setVisibility(empty ? View.GONE : View.VISIBLE);
        mask.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            mask.showListEmpty("暂无评论");
        }
        return empty;
    }
}

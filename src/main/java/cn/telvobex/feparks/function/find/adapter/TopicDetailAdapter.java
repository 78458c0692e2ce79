/*
 * Shows one topic's detail: a header view with the topic itself, followed by rows of comments and
 * replies. The header binding is created lazily in getHeadView, while the data arrives through
 * setResp. Both paths call bindHeader, which fills the header only once both exist, so the two
 * calls can come in either order. Rows are CommentTypeVO items whose type chooses between reply
 * and comment content. Callbacks set through setters report taps on the topic author, the topic's
 * praise line and a comment's author.
 */
package cn.telvobex.feparks.function.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.CommentListItemBinding;
import cn.telvobex.feparks.model.protocol.TopicDetailResponse;
import cn.telvobex.feparks.model.vo.CommentTypeVO;
import cn.telvobex.feparks.model.vo.ReplyVO;
import cn.telvobex.feparks.model.vo.TopicCommentVO;
import cn.telvobex.feparks.model.vo.TopicPraiseVO;
import cn.telvobex.feparks.model.vo.TopicVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 话题详情：表头是话题（点发布人看主页，点赞数点赞），下面是评论（类型 5）和回复（类型 6）
 */
public class TopicDetailAdapter extends BaseRecyclerViewAdapter<CommentTypeVO> {

    /**
     * Null until the base adapter asks for the header view; bindHeader does nothing while it is
     * null.
     */
    private CommentListItemBinding headerBinding;
    /**
     * Latest response from setResp. It is kept so getHeadView can fill the header when the data
     * came first.
     */
    private TopicDetailResponse resp;
    private PraiseListener praiseListener;
    private OnHeadClick onHeadClick;
    private OnCommentHeadClick onCommentHeadClick;
    private OnPraiseClick onPraiseClick;

    public TopicDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_list_item, parent, false);
        headerBinding.name.setOnClickListener(v -> {
            if (onHeadClick != null) {
                onHeadClick.onHeadClick();
            }
        });
        headerBinding.time.setOnClickListener(v -> {
            if (onPraiseClick != null) {
                onPraiseClick.onPraiseClick();
            }
        });
        // Covers the case where setResp ran before the header was inflated.
        bindHeader();
        return headerBinding.getRoot();
    }

    public void setResp(TopicDetailResponse resp) {
        this.resp = resp;
        // Covers the case where the header already exists. If it doesn't, getHeadView binds it
        // later.
        bindHeader();
    }

    private void bindHeader() {
        // Returns unchanged when the header isn't inflated yet, no response has been set, or the
        // response holds no topic.
        if (headerBinding == null || resp == null || resp.getTopicDetail() == null) {
            return;
        }
        TopicVO topic = resp.getTopicDetail();
        headerBinding.name.setText(topic.getUsername());
        headerBinding.time.setText(topic.getCreate_time() + "  赞 " + topic.getPraise_count());
        headerBinding.content.setText(topic.getContent());
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        CommentListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.comment_list_item, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        CommentTypeVO vo = getItem(position);
        // Only type 6 is read as a reply. Every other type is read through getCom as a comment.
        // For example, a type 5 item shows the commenter's name, while a type 6 item shows
        // "replier 回复 commenter".
        if (vo.getType() == 6) {
            ReplyVO rep = vo.getRep();
            binding.name.setText(rep.getReplyusername() + " 回复 " + rep.getCommentusername());
            binding.time.setText(rep.getCreatetime());
            binding.content.setText(rep.getContent());
            // The listener must be cleared because holders are recycled. A holder that last showed
            // a comment would otherwise keep that comment's author tap.
            binding.name.setOnClickListener(null);
        } else {
            TopicCommentVO com = vo.getCom();
            binding.name.setText(com.getUsername());
            binding.time.setText(com.getCreatetime());
            binding.content.setText(com.getContent());
            // Set again on each bind, so the tap reports this row's comment.
            binding.name.setOnClickListener(v -> {
                if (onCommentHeadClick != null) {
                    onCommentHeadClick.onCommentHeadClick(com);
                }
            });
        }
    }

    public void setPraiseListener(PraiseListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    public void setOnHeadListener(OnHeadClick onHeadClick) {
        this.onHeadClick = onHeadClick;
    }

    public void setOnCommentHeadClick(OnCommentHeadClick onCommentHeadClick) {
        this.onCommentHeadClick = onCommentHeadClick;
    }

    public void setOnPraiseClick(OnPraiseClick onPraiseClick) {
        this.onPraiseClick = onPraiseClick;
    }

    /**
     * 点赞人列表里点某个人
     */
    public interface PraiseListener {
        void onPraiseClick(TopicPraiseVO vo);
    }

    public interface OnHeadClick {
        void onHeadClick();
    }

    public interface OnCommentHeadClick {
        void onCommentHeadClick(TopicCommentVO vo);
    }

    public interface OnPraiseClick {
        void onPraiseClick();
    }
}

/*
 * Shows a topic detail list with a header for the topic and rows that are each either a comment
 * (type 5) or a reply. The header binding comes from getHeadView, and setHeaderData must run after
 * it because it writes into that binding and wires the follow and title taps. setFollowSuccess
 * flips the stored follow flag once a follow request succeeds. A tap on a row reports the row, and
 * a long press reports a delete only when the current user wrote it. The listener must be set
 * before any tap, because the click lambdas call it directly.
 */
package cn.telvobex.feparks.function.topicv4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TopicV4CommentItemBinding;
import cn.telvobex.feparks.databinding.TopicV4DetailHeaderBinding;
import cn.telvobex.feparks.model.vo.square.CommentAndReplyVO;
import cn.telvobex.feparks.model.vo.square.TopicCommentVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

/**
 * 话题详情：表头为话题内容，下面是评论(type 5)和回复(type 6)
 */
public class TopicCommentListAdapter extends BaseRecyclerViewAdapter<CommentAndReplyVO> {

    /**
     * Null until getHeadView runs; setHeaderData and setFollowSuccess both dereference it.
     */
    private TopicV4DetailHeaderBinding headerBinding;
    /**
     * The topic given to setHeaderData; setFollowSuccess changes its follow flag in place, so the
     * caller's object changes too.
     */
    private TopicVO topic;
    private CommentClickListener listener;

    public interface CommentClickListener {
        void onCommentClick(CommentAndReplyVO vo);

        void onDelCommentClick(CommentAndReplyVO vo);

        void onFollowClick(String isFollow);

        void onFinish(TopicVO topic);
    }

    public TopicCommentListAdapter(Context context) {
        super(context);
    }

    public void setListener(CommentClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.topic_v4_detail_header, parent, false);
        return headerBinding.getRoot();
    }

    public void setHeaderData(TopicVO vo) {
        topic = vo;
        headerBinding.setVo(vo);
        headerBinding.topicV4DetailContent.setText(vo.getContent());
        // 传要变成的状态：已关注时取消，否则关注
        headerBinding.followBtn.setOnClickListener(v -> listener.onFollowClick("1".equals(topic.getIs_follow()) ? "0" : "1"));
        // A tap on the type title hands the current topic to onFinish.
        headerBinding.typeTitle.setOnClickListener(v -> listener.onFinish(topic));
        // Applies the new values to the header views now instead of on the next frame.
        headerBinding.executePendingBindings();
    }

    /**
     * 关注/取消关注成功后切换状态
     */
    public void setFollowSuccess() {
        // "1" becomes "0", and any other value, including null, becomes "1"; the header is then
        // rebound so the button reflects it.
        topic.setIs_follow("1".equals(topic.getIs_follow()) ? "0" : "1");
        headerBinding.setVo(topic);
        headerBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TopicV4CommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.topic_v4_comment_item, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicV4CommentItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        CommentAndReplyVO item = getItem(position);
        // Reply rows bind null so a recycled holder doesn't keep showing an earlier comment
        // through layout expressions.
        binding.setVo(item.getType() == 5 ? item.getCom() : null);
        binding.executePendingBindings();
        if (item.getType() == 5) {
            TopicCommentVO com = item.getCom();
            binding.uname.setText(com.getUsername());
            binding.content.setText(com.getContent());
            binding.time.setText(com.getCreate_time());
            // Set back to visible because a recycled reply row may have left it INVISIBLE; reply
            // rows use INVISIBLE, so the avatar space stays and the text lines up.
            binding.img.setVisibility(View.VISIBLE);
            MyImageLoader.loadImage(binding.img, com.getUserimg(), R.drawable.img_loading);
        } else {
            binding.uname.setText(item.getRep().getReplyusername());
            binding.content.setText(item.getRep().getContent());
            // Replies carry no time here, so the field is cleared to drop text left over from a
            // recycled comment row.
            binding.time.setText("");
            binding.img.setVisibility(View.INVISIBLE);
        }
        binding.container.setOnClickListener(v -> listener.onCommentClick(item));
        binding.container.setOnLongClickListener(v -> {
            // The user id is read when the press happens. The owner is the comment's userid for
            // type 5 and the reply's replyuserid otherwise, and a null current id never matches.
            String userId = UserVOHelper.getInstance().getCurrUserVO().getUserID();
            String owner = item.getType() == 5 ? item.getCom().getUserid() : item.getRep().getReplyuserid();
            if (userId != null && userId.equals(owner)) {
                listener.onDelCommentClick(item);
            }
            // Returning true in every case consumes the long press, so a normal click does not
            // fire as well.
            return true;
        });
    }
}

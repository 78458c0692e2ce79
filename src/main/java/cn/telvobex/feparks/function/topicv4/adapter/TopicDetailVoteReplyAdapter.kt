/*
 * Binds a topic detail screen made of one vote header and a list of comment rows, on top of
 * TopicDetailBaseReplyAdapter, which takes the head and row layouts and the level from the
 * overrides at the end. The header shows the topic image, title and text, then either a results
 * list when the user has already voted or a list of choices with a submit button that hands the
 * current selection to OnTopicDetailVoteListener. Each row shows one comment with its avatar,
 * escaped name and text, nested replies and a delete icon only its author can see.
 */
package cn.telvobex.feparks.function.topicv4.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.View
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.TopicNewDetailVoteHeadLayoutBinding
import cn.telvobex.feparks.databinding.TopicNewDetailVoteItemLayoutBinding
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.function.topicv4.base.TopicDetailResonse
import cn.telvobex.feparks.function.topicv4.fragment.HeadIconListener
import cn.telvobex.feparks.function.topicv4.fragment.NewTopicReplyListener
import cn.telvobex.support.utils.CommonUtil
import cn.telvobex.support.utils.MyImageLoader
import cn.telvobex.support.utils.UserVOHelper

/**
 * 评论
 */
class TopicDetailVoteReplyAdapter(context: Context, mListener: NewTopicReplyListener, val listener: OnTopicDetailVoteListener?, val mHeadListener: HeadIconListener) : TopicDetailBaseReplyAdapter<TopicNewDetailVoteHeadLayoutBinding>(context, mListener) {
    override fun initHead() {
        // The forced getHeadBinding()!! throws if the head binding does not exist yet, so this
        // needs the head to be inflated first.
        getHeadBinding()!!.toolbarLayout.back.setOnClickListener { mHeadListener.toolbarBack() }
        getHeadBinding()!!.toolbarLayout.rightIcon.setOnClickListener { mHeadListener.toolbarShare() }
    }

    override fun setHeadData(data: TopicDetailResonse?) {
        //头部展示：话题图，话题Title，话题内容
        MyImageLoader.loadImage(headBinding?.headImg, CheckUtil.getUrl(getHeadBinding()?.headImg, data?.imgUrl), R.drawable.img_loading)
        getHeadBinding()?.headTitle?.text = data?.title
        getHeadBinding()?.headSubTitle?.text = data?.content
        //投票设计， 已经投过票了的投票详情下面的直接投票就被换成投票结果列表  voted 字段判断
        if (data?.voted != null && data.voted!!) {
            //已经投过了
            getHeadBinding()?.voteBtn?.visibility = View.GONE
            getHeadBinding()?.voteTitle?.text = "投票结果"
            getHeadBinding()?.voteRecyclerView?.layoutManager = LinearLayoutManager(context)
            val adapter = TopicDetailVoteResultContentItemAdapter(context, data.voteOperations)
            getHeadBinding()?.voteRecyclerView?.adapter = adapter
        } else {
            //还木有 问题分单选和复选两种
            getHeadBinding()?.voteBtn?.visibility = View.VISIBLE
            // Only the voteType "1" means multiple choice, so "1" gives "投票（多选）" and any other
            // value, null included, gives "投票（单选）".
            getHeadBinding()?.voteTitle?.text = "投票（" + (if ("1" == data?.voteType) "多选" else "单选") + "）"
            getHeadBinding()?.voteRecyclerView?.layoutManager = LinearLayoutManager(context)
            val voteItemAdapter = TopicDetailVoteContentItemAdapter(context, "1" == data?.voteType, data?.voteOperations)
            getHeadBinding()?.voteRecyclerView?.adapter = voteItemAdapter

            // selected is read when the button is tapped, so it holds the choices made after
            // binding; with a null listener the tap does nothing.
            getHeadBinding()?.voteBtn?.setOnClickListener { listener?.submitVotes(voteItemAdapter.selected) }
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewBinding = DataBindingUtil.bind<TopicNewDetailVoteItemLayoutBinding?>(holder.itemView)
        val reply = dataSet[position]
        // When isEmptyList returns true for this row's type, binding ends here and the avatar,
        // text and listeners are left unset.
        if (isEmptyList(reply.type, itemViewBinding?.contentLayout, itemViewBinding?.loadingMaskView))
            return
        // The !! throws if DataBindingUtil.bind returned null for this item view.
        MyImageLoader.loadCircleImage(itemViewBinding!!.imgHead, CheckUtil.getUrl(reply.commentUserHeaderIcon), R.drawable.head_loading)
        val content = itemViewBinding.content
        // The name and the text are HTML-escaped before they go into the markup, so a name like
        // A<b> shows literally as A<b>. A null value shows as the word "null".
        content.text = Html.fromHtml("<font color='#999999'>" + TextUtils.htmlEncode(reply.commentUser ?: "null") + "：</font>" + TextUtils.htmlEncode(reply.commentContent ?: "null"))

        //子回复列表
        if (CommonUtil.isEmptyList(reply.reply)) {
            itemViewBinding.recyclerViewIcon?.visibility = View.GONE
        } else {
            itemViewBinding.recyclerViewIcon?.visibility = View.VISIBLE
            itemViewBinding.recyclerViewIcon?.layoutManager = LinearLayoutManager(mContext)
            // Nested replies are cut by getLevelReply using this adapter's level, which getLevel
            // fixes at 1.
            itemViewBinding.recyclerViewIcon?.adapter = TopicNewReplyItemAdapter(level, mContext, getLevelReply(level, reply.reply), mListener)
        }
        //item的 content的点击事件 回复
        itemViewBinding.content.setOnClickListener { mListener.showReplyView(reply) }
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up the same for comments
        // the user did not write.
        itemViewBinding.imgDelete.visibility = if (UserVOHelper.getInstance().currUserVO.userID == reply.commentUserId) View.VISIBLE else View.INVISIBLE
        itemViewBinding.imgDelete.setOnClickListener { mListener.delete(reply) }
    }

    override fun getHeadLayout(): Int {
        return R.layout.topic_new_detail_vote_head_layout
    }

    override fun getItemLayout(): Int {
        return R.layout.topic_new_detail_vote_item_layout
    }

    override fun getLevel(): Int {
        return 1
    }
}

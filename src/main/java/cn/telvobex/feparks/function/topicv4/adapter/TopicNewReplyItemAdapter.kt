/*
 * Lists the replies under one comment as single lines of author and text, with the author part in
 * grey. Tapping a line asks the listener to open the reply input aimed at that reply. A null list
 * becomes an empty one.
 */
package cn.telvobex.feparks.function.topicv4.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.TopicNewReplyAdapterItemLayoutBinding
import cn.telvobex.feparks.function.topicv4.base.TopicNewReplyVo
import cn.telvobex.feparks.function.topicv4.fragment.NewTopicReplyListener

/**
 * 评论下的回复列表，点击回复该条
 */
class TopicNewReplyItemAdapter(val level: Int, val mContext: Context, datas: MutableList<TopicNewReplyVo>?, val mListener: NewTopicReplyListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<TopicNewReplyVo> = datas ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TopicNewReplyAdapterItemLayoutBinding>(LayoutInflater.from(mContext), R.layout.topic_new_reply_adapter_item_layout, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reply = items[position]
        val binding = DataBindingUtil.getBinding<TopicNewReplyAdapterItemLayoutBinding>(holder.itemView) ?: return
        // Both parts are HTML-escaped before Html.fromHtml, so markup typed by users shows as
        // plain text; for example, "a<b" becomes "a&lt;b" and renders as "a<b". Null name or
        // content becomes empty.
        binding.content.text = Html.fromHtml("<font color='#999999'>" + TextUtils.htmlEncode(reply.commentUser ?: "") + "：</font>" + TextUtils.htmlEncode(reply.commentContent ?: ""))
        // The whole text line is the tap target, and the listener gets this reply.
        binding.content.setOnClickListener { mListener.showReplyView(reply) }
    }
}

/*
 * A read-only list of vote results: each row shows the option text, the vote count with its
 * percentage, and a progress bar set from percent. A null list becomes an empty one.
 */
package cn.telvobex.feparks.function.topicv4.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.TopicDetailVoteResultContentAdapterItemLayoutBinding
import cn.telvobex.feparks.function.topicv4.base.TopicDetailResonse

/**
 * 投票结果：票数和比例条
 */
class TopicDetailVoteResultContentItemAdapter(val context: Context, datas: MutableList<TopicDetailResonse.VoteOperation>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<TopicDetailResonse.VoteOperation> = datas ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TopicDetailVoteResultContentAdapterItemLayoutBinding>(LayoutInflater.from(context), R.layout.topic_detail_vote_result_content_adapter_item_layout, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The row is skipped if its view wasn't inflated through data binding.
        val binding = DataBindingUtil.getBinding<TopicDetailVoteResultContentAdapterItemLayoutBinding>(holder.itemView) ?: return
        binding.title.text = item.content
        // For example, count 12 and percent 40 show "12票 40%".
        binding.count.text = "${item.count}票 ${item.percent}%"
        // percent is used as the bar value directly, so how full the bar looks depends on the max
        // set in the row layout.
        binding.progress.progress = item.percent
    }
}

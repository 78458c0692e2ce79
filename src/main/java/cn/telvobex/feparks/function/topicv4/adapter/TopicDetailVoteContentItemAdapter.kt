/*
 * Lists vote options as checkable rows and collects the checked option ids in selected, which
 * callers read when submitting. A null option list becomes an empty one. In single-choice mode
 * each change clears the selection and redraws every row, so at most one row stays checked.
 */
package cn.telvobex.feparks.function.topicv4.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.TopicDetailVoteContentAdapterItemLayoutBinding
import cn.telvobex.feparks.function.topicv4.base.TopicDetailResonse

/**
 * 投票选项；单选时选中一项会取消其他项
 */
class TopicDetailVoteContentItemAdapter(val context: Context, val multiple: Boolean, datas: MutableList<TopicDetailResonse.VoteOperation>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<TopicDetailResonse.VoteOperation> = datas ?: ArrayList()
    /**
     * The ids of checked options; in multiple mode they are in the order they were checked.
     */
    val selected: MutableList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TopicDetailVoteContentAdapterItemLayoutBinding>(LayoutInflater.from(context), R.layout.topic_detail_vote_content_adapter_item_layout, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = DataBindingUtil.getBinding<TopicDetailVoteContentAdapterItemLayoutBinding>(holder.itemView) ?: return
        binding.check.text = item.content
        // The listener is removed before setting isChecked, so restoring a recycled row's state
        // doesn't fire the old callback and edit selected.
        binding.check.setOnCheckedChangeListener(null)
        binding.check.isChecked = selected.contains(item.id)
        binding.check.setOnCheckedChangeListener { _, checked ->
            if (!multiple) selected.clear()
            // An option with a null id is never added.
            if (checked) item.id?.let { selected.add(it) } else selected.remove(item.id)
            // The redraw rebinds each row from selected, which unchecks the option chosen before.
            if (!multiple) notifyDataSetChanged()
        }
    }
}

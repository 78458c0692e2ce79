/*
 * Shows featured-topic items as a title with a rounded image. A tap is passed to the owning
 * TopicChoicenessHolder, which decides what opening the item does. A null list becomes an empty
 * one.
 */
package cn.telvobex.feparks.function.topicv4.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.TopicChoicenessMoreItemHolderLayoutBinding
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.function.topicv4.base.Choiceness
import cn.telvobex.feparks.function.topicv4.holder.TopicChoicenessHolder
import cn.telvobex.support.utils.MyImageLoader

/**
 * 精选话题第4条起的列表
 */
class TopicMoreChoicenessAdapter(datas: MutableList<Choiceness.Item>?, val holder: TopicChoicenessHolder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied from the constructor argument once; a null argument gives an empty list.
     */
    private val items: MutableList<Choiceness.Item> = datas ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TopicChoicenessMoreItemHolderLayoutBinding>(LayoutInflater.from(parent.context), R.layout.topic_choiceness_more_item_holder_layout, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = DataBindingUtil.getBinding<TopicChoicenessMoreItemHolderLayoutBinding>(viewHolder.itemView) ?: return
        binding.title.text = item.title
        // The image URL goes through CheckUtil.getUrl before loading, and the default rounded
        // image shows until the load finishes.
        MyImageLoader.loadImageRound(binding.image, CheckUtil.getUrl(item.imgUrl), R.drawable.image_round_defalut, 4)
        // The holder is passed along with the item, so the holder's own listener handles the tap.
        binding.item.setOnClickListener { holder.leftClickListener(item, holder) }
    }
}

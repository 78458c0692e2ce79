/*
 * Renders a topic "choiceness" card in a list: the first three entries of the bound list fill one
 * large left slot and two smaller right slots, and any further entries go to a nested horizontal
 * list. onBindView does all the work on each bind and resets whatever state a reused holder may
 * carry, such as right-slot visibility and the nested adapter. Clicks on the slots are passed to
 * the base holder's click handlers with the entry and this holder. A click on the "more" area is
 * sent to the shared listener as an event.
 */
package cn.telvobex.feparks.function.topicv4.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.TopicChoicenessItemLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.function.topicv4.adapter.TopicMoreChoicenessAdapter
import cn.telvobex.feparks.function.topicv4.base.Choiceness
import cn.telvobex.feparks.function.topicv4.widget.MyLayoutManager
import cn.telvobex.support.utils.MyImageLoader

class TopicChoicenessHolder(view: View) : TopicNewHolder<Choiceness, TopicChoicenessItemLayoutBinding>(view) {

    companion object {

        /**
         * Inflates the card layout through the base class's data-binding helper, so binding is
         * ready before the first bind.
         */
        fun create(parent: ViewGroup): TopicChoicenessHolder {
            return TopicChoicenessHolder(getDataBinding(parent, R.layout.topic_choiceness_item_layout))
        }
    }

    override fun onBindView(item: Choiceness?, position: Int) {
        val count = item?.list?.size ?: 0
        // Visibility is set on every bind because holders are reused, so a card with one entry
        // hides both right slots even if the last bind showed them. INVISIBLE keeps the space, so
        // the left slot does not grow; the left slot's visibility is never changed here.
        binding?.topicRight1?.root?.visibility = if (count > 1) View.VISIBLE else View.INVISIBLE
        binding?.topicRight2?.root?.visibility = if (count > 2) View.VISIBLE else View.INVISIBLE
        // Keeps only indices 0 to 2, so each of the three fixed slots gets at most one entry.
        item?.list?.filterIndexed { index, _ ->
            index <= 2
        }?.forEachIndexed { index, it ->
            when (index) {
                0 -> {
                    loadImageView(binding?.topicLeft?.image, it.imgUrl)
                    // The listener captures this entry, so a click reports the entry bound now,
                    // not an older one from a reused holder.
                    binding?.topicLeft?.root?.setOnClickListener { _ ->
                        leftClickListener(it, this)
                    }
                    binding?.topicLeft?.title?.apply {
                        text = it.title
                        textSize = 14f
                        maxLines = 2
                    }
                }

                1 -> {
                    loadImageView(binding?.topicRight1?.image, it.imgUrl)
                    binding?.topicRight1?.root?.setOnClickListener { _ ->

                        rightOneClickListener(it, this)
                    }
                    binding?.topicRight1?.title?.apply {
                        text = it.title
                        textSize = 12f
                        maxLines = 1
                    }
                }

                2 -> {
                    loadImageView(binding?.topicRight2?.image, it.imgUrl)
                    binding?.topicRight2?.root?.setOnClickListener { _ ->
                        rightTwoClickListener(it, this)
                    }
                    binding?.topicRight2?.title?.apply {
                        text = it.title
                        textSize = 12f
                        maxLines = 1
                    }
                }
            }
        }

        binding?.moreLayout?.setOnClickListener {
            // The event carries only an action string built from a number and no entry data.
            mListener?.onItemEvent(WidgetEvent(action = 762.toString()))
        }

        // Reads as (size ?: 0) <= 3. With three or fewer entries the nested list is cleared, so a
        // reused holder does not show the previous card's extra entries.
        if (item?.list?.size ?: 0 <= 3) {
            binding?.moreRecyclerView?.adapter = null
            return
        }

        // With five entries, indices 3 and 4 go to the nested list.
        val mList = item?.list?.filterIndexed { index, _ ->
            index > 2
        }?.toMutableList()

        val manager = MyLayoutManager()
        manager.isAutoMeasureEnabled = true
        binding?.moreRecyclerView?.layoutManager = manager
        binding?.moreRecyclerView?.adapter = TopicMoreChoicenessAdapter(mList, this)
    }

    private fun loadImageView(view: ImageView?, imagUrl: String?) {
        MyImageLoader.loadImageRound(view, CheckUtil.getUrl(imagUrl), R.drawable.image_round_defalut, 4)
    }
}

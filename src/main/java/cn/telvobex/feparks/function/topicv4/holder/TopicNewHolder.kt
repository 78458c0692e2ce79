/*
 * A base holder for new-style topic rows: it binds its view through data binding when constructed,
 * and subclasses fill it in onBindView. The three click entry points all open the tapped featured
 * item by sending action "763" with the item's id and title to the target holder's mListener.
 * Nothing is sent while that listener is null.
 */
package cn.telvobex.feparks.function.topicv4.holder

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.function.main.adapter.WidgetEventListener
import cn.telvobex.feparks.function.main.base.IntentDataVo
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.topicv4.base.Choiceness

/**
 * 新版话题列表的 holder 基类；点击精选话题进入详情(763)
 */
abstract class TopicNewHolder<E, T : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

    var mListener: WidgetEventListener? = null
    /**
     * Null if the view was not inflated from a data binding layout.
     */
    protected var binding: T? = DataBindingUtil.bind(view)

    companion object {
        fun getDataBinding(parent: ViewGroup, layout: Int): View {
            // Only the root view is returned; the holder's constructor binds it again to get the
            // typed binding.
            return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false).root
        }
    }

    abstract fun onBindView(item: E?, position: Int)

    /**
     * Works on the holder that is passed in, not this one, so a tap from a nested adapter goes
     * through that holder's listener.
     */
    fun leftClickListener(item: Choiceness.Item, holder: TopicNewHolder<*, *>) = holder.openDetail(item)

    fun rightOneClickListener(item: Choiceness.Item, holder: TopicNewHolder<*, *>) = holder.openDetail(item)

    fun rightTwoClickListener(item: Choiceness.Item, holder: TopicNewHolder<*, *>) = holder.openDetail(item)

    private fun openDetail(item: Choiceness.Item) {
        // The item id goes in as the bizId_2 field and the title as the page title.
        mListener?.onItemEvent(WidgetEvent(action = "763", intentDataVo = IntentDataVo.Builder().setBizId_2(item.id).setTitles(item.title).build()))
    }
}

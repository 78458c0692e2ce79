/*
 * A RecyclerView adapter that shows a list of widgets, each tagged with a type string, using a
 * different holder for each kind. getItemViewType turns the type string into an int from 10 to 26,
 * and onCreateViewHolder turns that int back into a holder factory; any type not in the table
 * falls back to an empty holder. onBindViewHolder gives each holder the page name and binds the
 * model with the shared listener. It also remembers the most recently bound slide, tab list and
 * polymorphic card holders, and resumeRequests and pauseRequests act on the slide holder. setItems
 * takes over the caller's list instead of copying it.
 */
package cn.telvobex.feparks.function.main.adapter

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import cn.telvobex.feparks.function.main.base.WidgetEmpty
import cn.telvobex.feparks.function.main.base.WidgetEmptyParams
import cn.telvobex.feparks.function.main.holder.WidgetCellHolder
import cn.telvobex.feparks.function.main.holder.WidgetEmptyHolder
import cn.telvobex.feparks.function.main.holder.WidgetEnterprisesOrderHolder
import cn.telvobex.feparks.function.main.holder.WidgetFormHolder
import cn.telvobex.feparks.function.main.holder.WidgetHolder
import cn.telvobex.feparks.function.main.holder.WidgetHomeHeaderHolder
import cn.telvobex.feparks.function.main.holder.WidgetHtmlPanelHolder
import cn.telvobex.feparks.function.main.holder.WidgetMallCardHolder
import cn.telvobex.feparks.function.main.holder.WidgetMineHeaderHolder
import cn.telvobex.feparks.function.main.holder.WidgetNewsHolder
import cn.telvobex.feparks.function.main.holder.WidgetNoticeHolder
import cn.telvobex.feparks.function.main.holder.WidgetPolymorphicCardHolder
import cn.telvobex.feparks.function.main.holder.WidgetServiceHeaderHolder
import cn.telvobex.feparks.function.main.holder.WidgetSlideHolder
import cn.telvobex.feparks.function.main.holder.WidgetTabListHolder
import cn.telvobex.feparks.function.main.holder.WidgetTextHolder
import cn.telvobex.feparks.function.main.holder.WidgetXSlideHolder
import cn.telvobex.feparks.function.main.holder.WidgetYqPayHolder

/**
 * 支持 news,yqpay 等多类型
 */
class ParticularFloorAdapter(private val mListener: WidgetEventListener, var fragmnet: Fragment?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A non-null setItems call stores the caller's list itself, and getItems returns that same
     * list, so changes made through either one are shared but need a notify call to show.
     */
    private var items: MutableList<WidgetEmpty<out WidgetEmptyParams>> = mutableListOf()
    /**
     * Holds only the slide holder bound most recently; it is null until a slide item has been
     * bound.
     */
    private var slideHolder: WidgetSlideHolder? = null
    private var tabListHolder: WidgetTabListHolder? = null
    private var polymorphicCardHolder:WidgetPolymorphicCardHolder?=null
    private var pageName:String?=null

    fun setPageName(pageName: String?) {
        this.pageName = pageName
    }

    fun setItems(datas: MutableList<WidgetEmpty<out WidgetEmptyParams>>?) {
        // A null argument empties the held list in place, and that is the list from the previous
        // setItems call when one was given.
        if (datas == null) {
            items.clear()
            notifyDataSetChanged()
            return
        }
        items = datas
        notifyDataSetChanged()
    }

    fun getItems(): MutableList<WidgetEmpty<out WidgetEmptyParams>> {
        return items
    }

    override fun getItemViewType(position: Int): Int {

        // A null item, or a type not listed, falls back to RecyclerView's default view type 0,
        // which onCreateViewHolder renders as an empty holder; for example "video" gives 0 and
        // then WidgetEmptyHolder. Both "onetwos" and "moremore" map to 17 and share the form
        // holder.
        return when (getItems()[position]?.type ?: return super.getItemViewType(position)) {
            "empty" -> 10
            "text" -> 11
            "cell" -> 12
            "slide" -> 13
            "notice" -> 14
            "yqpay" -> 15
            "news" -> 16
            "htmlPanel" -> 18
            "homeHeader" -> 19
            "polymorphicCard" -> 20
            "xSlidingCard" -> 21
            "mineHeader" -> 22
            "serviceHeader" -> 23
            "tabList" -> 24
            "mallCard" -> 25
            "enterpriseOrder" -> 26
            "onetwos" -> 17
            "moremore" -> 17
            else -> {
                return super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // These numbers must match the table in getItemViewType, so a new widget type needs an
        // entry in both places.
        when (viewType) {
            10 -> {
                return WidgetEmptyHolder.create(parent)
            }
            11 -> {
                return WidgetTextHolder.create(parent)
            }
            12 -> {
                return WidgetCellHolder.create(parent)
            }
            13 -> {
                return WidgetSlideHolder.create(parent)
            }
            14 -> {
                return WidgetNoticeHolder.create(parent)
            }
            15 -> {
                return WidgetYqPayHolder.create(parent)
            }
            16-> {
                return WidgetNewsHolder.create(parent)
            }
            17 -> {
                return WidgetFormHolder.create(parent)

            }

            18 -> {
                return WidgetHtmlPanelHolder.create(parent)
            }
            19 -> {
                return WidgetHomeHeaderHolder.create(parent)
            }
            20 -> {
                return WidgetPolymorphicCardHolder.create(parent)
            }
            21 -> {
                return WidgetXSlideHolder.create(parent)
            }
            22->{
                return WidgetMineHeaderHolder.create(parent)
            }
            23->{
                return WidgetServiceHeaderHolder.create(parent)
            }
            24->{
                return WidgetTabListHolder.create(parent)
            }
            25->{
                return WidgetMallCardHolder.create(parent)
            }
            26->{
                return WidgetEnterprisesOrderHolder.create(parent)
            }
        }

        // Reached for view type 0 and for any number missing above.
        return WidgetEmptyHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created above must be a WidgetHolder, or this cast throws
        // ClassCastException.
        val vh = holder as WidgetHolder<*, *>
        val model = getItems()[position]
        if(holder is WidgetSlideHolder){
            slideHolder=vh as WidgetSlideHolder?
        }
        // The fragment is handed to the tab list holder again on each bind, because the holder may
        // be recycled.
        if(holder is WidgetTabListHolder){
            tabListHolder=vh as WidgetTabListHolder
            tabListHolder?.setAct(fragmnet)
        }
        if (holder is WidgetPolymorphicCardHolder){
            polymorphicCardHolder=vh as WidgetPolymorphicCardHolder
        }
        // The page name is set before bindView so that the binding can read it.
        vh.pageName = pageName
        vh.bindView(model, position, mListener)
    }

    /**
     * Acts only on the slide holder bound most recently, and does nothing when none has been
     * bound.
     */
    fun resumeRequests(){
        slideHolder?.resumeRequests()
    }
    fun pauseRequests(){
        slideHolder?.pauseRequests()
    }


    override fun getItemCount(): Int {
        return items.size
    }

}

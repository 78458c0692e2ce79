/*
 * Base view holder for widget rows in a RecyclerView. A subclass inflates its row through
 * getDataBinding, and the constructor binds that view and ties EventBus registration to window
 * attachment. The adapter calls bindView, which stores the listener, applies the item's
 * WidgetStyles through the top-level helpers in WidgetHolderKt, then hands the item to the
 * subclass's onBindView. Notice events reach the open notifyNotice and notifiBadge hooks only
 * while the row is attached.
 */
package cn.telvobex.feparks.function.main.holder

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Handler
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import cn.telvobex.feparks.R
import cn.telvobex.feparks.function.main.adapter.WidgetEventListener
import cn.telvobex.feparks.function.main.base.NoticeListResponse
import cn.telvobex.feparks.function.main.base.WidgetEmpty
import cn.telvobex.feparks.function.main.base.WidgetStyles
import cn.telvobex.feparks.model.eventbus.NoticeMessageEvent

import de.greenrobot.event.EventBus

abstract class WidgetHolder<E : WidgetEmpty<*>, T : ViewDataBinding> : RecyclerView.ViewHolder, ScrollListener {

    /**
     * Replaced on every bindView call, so a subclass's onBindView always sees the listener of the
     * current bind.
     */
    var mListener: WidgetEventListener? = null
    private val mHandler = Handler()
    var mContext: Context? = null
    protected var binding: T? = null
    var pageName: String? = null

    companion object {
        /**
         * Inflates the layout without attaching it to parent and returns only the root view; the
         * constructor later binds that root again to get the typed binding.
         */
        open internal fun getDataBinding(parent: ViewGroup,layout:Int): View {
            val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
            return dataBinding.root
        }
    }

    internal abstract fun onBindView(item: E?,position:Int)

    /**
     * A null item returns before the listener is replaced. The cast to E is unchecked, so the
     * adapter must pair each item type with its matching holder subclass.
     */
    fun bindView(item: WidgetEmpty<*>?, position:Int,listener:WidgetEventListener) {
        if (item == null) {
            return
        }
        mListener = listener
        setLayout(item)
        onBindView(item as E,position)
    }

    constructor (itemView: View) : super(itemView) {
        mContext = itemView.context
        binding = DataBindingUtil.bind<T>(itemView)
        // Registered while the row is attached to the window. Events arrive on the main thread in the
        // onEventMainThread methods below.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Guarded because EventBus rejects registering the same subscriber a second time.
                if (!EventBus.getDefault().isRegistered(this@WidgetHolder)) {
                    EventBus.getDefault().register(this@WidgetHolder)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                EventBus.getDefault().unregister(this@WidgetHolder)
            }
        })
    }

    /**
     * Padding, height and background go on the binding root, while margin and rounded corners go
     * on the child with id widget. An item without styles keeps whatever layout the recycled view
     * already had.
     */
    private fun setLayout(item: WidgetEmpty<*>) {
        if(binding==null){
            return
        }
        val styles = item.styles ?: return
        setViewPadding(binding!!.root, styles, item)
        setViewBackground(binding!!.root, styles)
        setViewMargin(binding?.root?.findViewById<RelativeLayout>(R.id.widget), styles,item)
        setViewCorner(binding?.root?.findViewById<RelativeLayout>(R.id.widget), styles,item)
    }

    override fun pauseRequests() {}

    override fun resumeRequests() {}

    /**
     * The badge hook receives the inverse of isHasMessage, so true means there is nothing unread.
     */
    fun onEventMainThread(event: NoticeMessageEvent) {
        notifiBadge(!event.isHasMessage)
    }

    fun onEventMainThread(event: NoticeListResponse) {
        notifyNotice(event)
    }

    /**
     * Empty by default; subclasses that show notices or badges override these hooks.
     */
    open fun notifyNotice(event: NoticeListResponse) {

    }

    open fun notifiBadge(isRead: Boolean) {

    }
}

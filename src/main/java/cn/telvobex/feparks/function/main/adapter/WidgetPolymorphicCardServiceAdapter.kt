/*
 * Displays service entries in a RecyclerView, where each row shows an item's name and a tap on
 * that name becomes a WidgetEvent built from the item's page and item code. Non-enterprise items
 * go to the listener. Enterprise items also go to the listener when the current user's type is
 * "1"; otherwise they are routed through PRouter. The list passed to the constructor or setItems
 * is kept by reference, so the caller and the adapter share it.
 */
package cn.telvobex.feparks.function.main.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetPolymorphicServiceItemBinding
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.base.WidgetPolymorphicCardServiceItem
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.support.utils.UserVOHelper

class WidgetPolymorphicCardServiceAdapter(datas: MutableList<WidgetPolymorphicCardServiceItem>?, val mListener: WidgetEventListener?) : RecyclerView.Adapter<WidgetPolymorphicCardServiceAdapter.ViewHolder>() {

    private var items: MutableList<WidgetPolymorphicCardServiceItem> = ArrayList()

    /**
     * A null list leaves the adapter with its own empty list; otherwise the caller's list becomes
     * the backing list without a copy.
     */
    init {
        if (datas == null) {
            items.clear()
        } else {
            items = datas
        }
    }

    /**
     * Replaces the backing list and redraws every row. With null, the current list is emptied in
     * place, and that is the caller's list if one was set earlier.
     */
    fun setItems(datas: MutableList<WidgetPolymorphicCardServiceItem>?) {
        if (datas == null) {
            items.clear()
            notifyDataSetChanged()
        } else {
            items = datas
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetPolymorphicCardServiceAdapter.ViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.widget_polymorphic_service_item,
                parent,
                false
        ).root
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WidgetPolymorphicCardServiceAdapter.ViewHolder, position: Int) {
        val item = items.get(position)
        // The binding is looked up on the existing row view; the safe calls below mean a missing
        // binding leaves the row with no text and no click handler.
        val binding = DataBindingUtil.bind<WidgetPolymorphicServiceItemBinding>(holder.itemView)
        binding?.tvName?.text = item.name
        binding?.tvName?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Only an enterprise flag that is present and converts to 1 takes the enterprise
                // path; null or any other value falls through to the plain listener path.
                if (item.isEnterprise() != null && item.isEnterprise()?.toInt() == 1) {
                    val events = WidgetEvent(url = item.page, itemCode = item.itemCode)
                    // Enterprise services open directly only for user type "1"; others go through the router
                    if (TextUtils.equals(UserVOHelper.getInstance().currUserVO.userType, "1")) {
                        // With no listener set, a tap is ignored.
                        mListener?.onItemEvent(events)
                    } else {
                        PRouter
                                .Builder(binding?.root?.context!!)
                                .setEvents(events)
                                .setUses(true)
                                .go()
                    }
                } else {
                    val events = WidgetEvent(url = item.page, itemCode = item.itemCode)
                    mListener?.onItemEvent(events)
                }
            }
        })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

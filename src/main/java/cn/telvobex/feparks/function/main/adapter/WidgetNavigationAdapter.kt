/*
 * Navigation bar buttons. This works like WidgetCellAdapter but with its own item layout and a
 * title colour taken from the component's fontColor. Each tap forwards the item's event to the
 * optional listener.
 */
package cn.telvobex.feparks.function.main.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetNavigationItemHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetEmptyParams
import cn.telvobex.feparks.function.main.base.WidgetSlideItem
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.support.utils.MyImageLoader

/**
 * 顶部导航栏按钮
 */
class WidgetNavigationAdapter(val params: WidgetEmptyParams, datas: MutableList<WidgetSlideItem>?, val mListener: WidgetEventListener?) : RecyclerView.Adapter<WidgetCellAdapter.ViewHolder>() {

    /**
     * A null list gives an empty one; a list that is given is held by reference.
     */
    private val items: MutableList<WidgetSlideItem> = datas ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetCellAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<WidgetNavigationItemHolderLayoutBinding>(LayoutInflater.from(parent.context), R.layout.widget_navigation_item_holder_layout, parent, false)
        return WidgetCellAdapter.ViewHolder(binding.root)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WidgetCellAdapter.ViewHolder, position: Int) {
        val item = items[position]
        val binding = DataBindingUtil.bind<WidgetNavigationItemHolderLayoutBinding>(holder.itemView) ?: return
        binding.title.text = item.title
        // Every row's title colour comes from CheckUtil.setColorBlack applied to the component's
        // font colour.
        binding.title.setTextColor(CheckUtil.setColorBlack(params.fontColor))
        // Icon visibility is reset on each bind: hidden when the image is empty, shown and loaded
        // otherwise.
        if (TextUtils.isEmpty(item.image)) binding.icon.visibility = View.GONE
        else { binding.icon.visibility = View.VISIBLE; MyImageLoader.loadImage(binding.icon, CheckUtil.getUrl(binding.icon, item.image), R.drawable.img_loading) }
        // The listener is optional; without one, taps are ignored.
        binding.item.setOnClickListener { mListener?.onItemEvent(item.event) }
    }
}

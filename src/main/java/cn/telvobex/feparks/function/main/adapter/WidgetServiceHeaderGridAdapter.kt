/*
 * Shows header entries as RecyclerView cells, each with a title and an icon loaded from the item's
 * image URL. This adapter attaches no click handling to the cells.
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
import cn.telvobex.feparks.databinding.WidgetPolymorphicMarketItemBinding
import cn.telvobex.feparks.function.main.base.WidgetServiceHeaderItem
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.support.utils.MyImageLoader

class WidgetServiceHeaderGridAdapter(datas: MutableList<WidgetServiceHeaderItem>?, val mListener: WidgetEventListener?) :
        RecyclerView.Adapter<WidgetServiceHeaderGridAdapter.ViewHolder>() {

    private var items: MutableList<WidgetServiceHeaderItem> = ArrayList()

    /**
     * A null list leaves the adapter empty; otherwise the caller's list is used directly. With no
     * setItems, the list stays fixed after construction except for the caller's own changes.
     */
    init {
        if (datas == null) {
            items.clear()
        } else {
            items = datas
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetServiceHeaderGridAdapter.ViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.widget_polymorphic_market_item,
                parent,
                false
        ).root
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WidgetServiceHeaderGridAdapter.ViewHolder, position: Int) {
        val item = items.get(position)
        // If the row view has no binding, the row is left as it was.
        val binding = DataBindingUtil.bind<WidgetPolymorphicMarketItemBinding>(holder.itemView) ?: return
        binding.title?.text = item.title
        // An empty image URL shows a transparent icon; otherwise the image loads with the loading
        // drawable as a placeholder.
        if (TextUtils.isEmpty(item.image)) {
            binding.icon?.setImageResource(R.color.transparent)
        } else {
            MyImageLoader.loadImage(binding.icon, CheckUtil.getUrl(binding.icon, item.image), R.drawable.img_loading)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}

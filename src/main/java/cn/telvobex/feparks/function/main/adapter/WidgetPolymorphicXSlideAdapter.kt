/*
 * Shows shopping entries in a RecyclerView, reusing WidgetCellAdapter's ViewHolder type. Each cell
 * is bound to its ShoppingVO through the layout's vo variable. Tapping an entry's image builds a
 * detail URL from the item and an open key, then sends it to the listener with item code "50".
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
import cn.telvobex.feparks.databinding.WidgetXSlideItemHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.model.vo.ShoppingVO
import cn.telvobex.support.utils.MyImageLoader
import cn.telvobex.support.utils.OpenKeyUtils
import cn.telvobex.support.utils.StringUtils

class WidgetPolymorphicXSlideAdapter(datas: MutableList<ShoppingVO>?, val mListener: WidgetEventListener?) : RecyclerView.Adapter<WidgetCellAdapter.ViewHolder>() {

    private var items: MutableList<ShoppingVO> = ArrayList()

    /**
     * A null list leaves the adapter empty; otherwise the caller's list is kept as the backing
     * list without copying.
     */
    init {
        if (datas == null) {
            items.clear()
        } else {
            items = datas
        }
    }

    /**
     * Replaces the list and redraws all rows; with null, the current list is cleared in place.
     */
    fun setItems(datas: MutableList<ShoppingVO>?) {
        if (datas == null) {
            items.clear()
            notifyDataSetChanged()
        } else {
            items = datas
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetCellAdapter.ViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.widget_x_slide_item_holder_layout,
                parent,
                false
        ).root
        return WidgetCellAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WidgetCellAdapter.ViewHolder, position: Int) {
        val item = items.get(position)
        val binding = DataBindingUtil.bind<WidgetXSlideItemHolderLayoutBinding>(holder.itemView) ?: return
        binding.vo = item
        // An empty thumbnail sets a transparent image, so a recycled view does not keep an earlier
        // row's picture.
        if (TextUtils.isEmpty(item.thumb)) {
            binding.imageView?.setImageResource(R.color.transparent)
        } else {
            MyImageLoader.loadImage(binding.imageView, CheckUtil.getUrl(binding.imageView, item.thumb), R.color.transparent)
        }
        binding.imageView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // A blank detail address makes the tap do nothing.
                if (StringUtils.isNotBlank(item.detailsAddress)) {
                    // For example, address "shop/detail" with id 7 gives
                    // "shop/detail?open_key=<key>&id=7".
                    val url: String = item.detailsAddress + "?open_key=" + OpenKeyUtils.getOpenKey() + "&id=" + item.id
                    mListener?.onItemEvent(WidgetEvent(url = url, itemCode = "50"))
                }
            }
        })
    }
}

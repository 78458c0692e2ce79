/*
 * Shows cell rows from WidgetSlideItem data. Each row gets its title and, when present, an icon,
 * and a tap passes the item's event to the optional WidgetEventListener. Its nested ViewHolder is
 * a bare wrapper that the other adapters here also use.
 */
package cn.telvobex.feparks.function.main.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetCellItemHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetSlideItem
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.support.utils.MyImageLoader

/**
 * 单元格组件的行列表
 */
class WidgetCellAdapter(datas: MutableList<WidgetSlideItem>?, val mListener: WidgetEventListener?) : RecyclerView.Adapter<WidgetCellAdapter.ViewHolder>() {

    /**
     * A null list becomes an empty one, so no rows are shown. A list that is given is used
     * directly, not copied.
     */
    private val items: MutableList<WidgetSlideItem> = datas ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<WidgetCellItemHolderLayoutBinding>(LayoutInflater.from(parent.context), R.layout.widget_cell_item_holder_layout, parent, false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = DataBindingUtil.bind<WidgetCellItemHolderLayoutBinding>(holder.itemView) ?: return
        binding.title.text = item.title
        // Visibility is set in both branches because a recycled row may carry the previous row's
        // state.
        if (TextUtils.isEmpty(item.image)) binding.icon.visibility = View.GONE
        else {
            binding.icon.visibility = View.VISIBLE
            MyImageLoader.loadImage(binding.icon, CheckUtil.getUrl(binding.icon, item.image), R.drawable.img_loading)
        }
        // With a null listener, taps do nothing; item.event may be null and is passed on as it is.
        binding.item.setOnClickListener { mListener?.onItemEvent(item.event) }
    }

    /**
     * Holds only the item view; bindings are looked up again on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

/*
 * Binds a list of WidgeMineHeaderItem entries into cells that show a title and an icon, reusing
 * WidgetCellAdapter.ViewHolder as its holder. Every cell uses one layout, and a click hands the
 * item's own event to mListener unchanged.
 */
package cn.telvobex.feparks.function.main.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetMineHeaderItemHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgeMineHeaderItem
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.support.utils.MyImageLoader

class WidgetMineHeaderItemAdapter(datas: MutableList<WidgeMineHeaderItem>?, val mListener: WidgetEventListener?) : RecyclerView.Adapter<WidgetCellAdapter.ViewHolder>() {
    /**
     * Keeps the constructor's list reference; with no setter, new data needs the caller to change
     * that list and notify, or a new adapter.
     */
    private var items: MutableList<WidgeMineHeaderItem> = ArrayList()

    init {
        items = datas ?: ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetCellAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<WidgetMineHeaderItemHolderLayoutBinding>(inflater, R.layout.widget_mine_header_item_holder_layout, parent, false)
        return WidgetCellAdapter.ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: WidgetCellAdapter.ViewHolder, position: Int) {
        val item = items[position]
        // A null binding leaves the cell unbound.
        val binding = DataBindingUtil.bind<WidgetMineHeaderItemHolderLayoutBinding>(holder.itemView)
        if (binding != null) {
            binding.tvNameMineHeaderItem.text = item.title
            // An empty image shows transparency so a recycled cell drops the old icon; otherwise
            // img_loading is passed as the placeholder.
            if (TextUtils.isEmpty(item.image)) binding.icon.setImageResource(R.color.transparent)
            else MyImageLoader.loadImage(binding.icon, CheckUtil.getUrl(binding.icon, item.image), R.drawable.img_loading)
            // The listener is replaced on each bind so it forwards the event of the item now in
            // this cell.
            binding.item.setOnClickListener { mListener?.onItemEvent(item.event) }
        }
    }
}

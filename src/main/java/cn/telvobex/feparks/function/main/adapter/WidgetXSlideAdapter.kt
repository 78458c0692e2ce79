/*
 * Feeds a RecyclerView with WidgetXSlideItem entries, one image cell each, and reuses
 * WidgetCellAdapter.ViewHolder as its holder type. onCreateViewHolder inflates the data-bound
 * layout and keeps only its root view. onBindViewHolder gets the binding back from that view, sets
 * the image width, loads or clears the picture, and wires a click that passes the item's event to
 * the optional WidgetEventListener.
 */
package cn.telvobex.feparks.function.main.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetXSlideItemHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetXSlideItem
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.support.utils.MyImageLoader

class WidgetXSlideAdapter(datas: MutableList<WidgetXSlideItem>?, val mListener: WidgetEventListener?) :
        RecyclerView.Adapter<WidgetCellAdapter.ViewHolder>() {

    private var items: MutableList<WidgetXSlideItem> = mutableListOf()

    init {
        datas.apply {
            if (null == datas) {
                items.clear()
            } else {
                // A list that is passed in is kept by reference, not copied, so later changes the
                // caller makes to it show up here and still need the usual notify calls; a null
                // list leaves the adapter empty.
                items = datas
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetCellAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<WidgetXSlideItemHolderLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.widget_x_slide_item_holder_layout,
                parent,
                false)
        return WidgetCellAdapter.ViewHolder(binding.root)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WidgetCellAdapter.ViewHolder, position: Int) {
        val item = items[position]
        // The holder stores no binding, so it is looked up from itemView on every bind; if this
        // yields null, the row is left unchanged.
        val binding = DataBindingUtil.bind<WidgetXSlideItemHolderLayoutBinding>(holder.itemView)

        binding?.let {
            //处理x_slide类型的Item的宽度
            it.imageView.layoutParams.width = CheckUtil.getDistance(item.cutItemWidth)

            //处理图片加载
            if (TextUtils.isEmpty(item.image)) {
                // Recycled views can still show an earlier picture, so an empty image field paints
                // the transparent colour instead.
                binding.imageView.setImageResource(R.color.transparent)
            } else {
                MyImageLoader.loadImage(binding.imageView, CheckUtil.getUrl(binding.imageView, item.image), R.color.transparent)
            }


            //处理imageView点击操作
            binding.imageView.setOnClickListener {
                // With no listener the click is silently ignored.
                mListener?.let {
                    mListener.onItemEvent(item.event)
                }
            }
        }
    }
}

/*
 * Binds a fixed list of TransList items to rows inflated from the form item layout, reusing
 * WidgetCellAdapter's ViewHolder. Each row shows the title, hidden when it is empty, and the
 * image. Each row is also registered with TrackerUtils, using pageName and moduleType, which the
 * owner assigns after construction.
 */
package cn.telvobex.feparks.function.main.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetFormItemHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.TransList
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.support.utils.MyImageLoader
import cn.telvobex.support.viewtracker.utils.TrackerUtils

/**
 * 表单组件(moremore/onetwos)的图标列表，点击由 MoreMoreView 处理
 */
class MoreMoreAdapter(val mContext: Context?, val items: List<TransList>) : RecyclerView.Adapter<WidgetCellAdapter.ViewHolder>() {

    var pageName: String? = null
    var moduleType: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetCellAdapter.ViewHolder {
        // The binding is not kept in the holder; onBindViewHolder looks it up again from itemView.
        val binding = DataBindingUtil.inflate<WidgetFormItemHolderLayoutBinding>(LayoutInflater.from(parent.context), R.layout.widget_form_item_holder_layout, parent, false)
        return WidgetCellAdapter.ViewHolder(binding.root)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WidgetCellAdapter.ViewHolder, position: Int) {
        val item = items[position]
        // If no binding is found for the view, the row is left unbound.
        val binding = DataBindingUtil.bind<WidgetFormItemHolderLayoutBinding>(holder.itemView) ?: return
        binding.title.text = item.title
        binding.title.visibility = if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE
        // An empty image gets a transparent colour, so a recycled row does not keep the previous
        // picture. Otherwise the URL from CheckUtil is loaded with a placeholder.
        if (TextUtils.isEmpty(item.image)) binding.image.setImageResource(R.color.transparent)
        else MyImageLoader.loadImage(binding.image, CheckUtil.getUrl(binding.image, item.image), R.drawable.img_loading)
        // pageName and moduleType are passed as they are, and may be null if they were not set
        // before binding.
        TrackerUtils.trackerView(binding.root, pageName, moduleType, item.businessType, item.tags, item.title)
    }
}

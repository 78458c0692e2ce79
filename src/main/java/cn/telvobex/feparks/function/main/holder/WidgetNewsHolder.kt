/*
 * Holder that rebuilds the news list on each bind. It clears the container, then inflates one row
 * per news item. Each row gets the title, the content, an image or a hidden image view, and a
 * click that sends that row's event.
 */
package cn.telvobex.feparks.function.main.holder

import android.databinding.DataBindingUtil
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetNewsHolderLayoutBinding
import cn.telvobex.feparks.databinding.WidgetNewsItemHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetNews
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.support.utils.MyImageLoader

/**
 * 新闻动态组件，逐条列出，点击进入详情(6001)
 */
class WidgetNewsHolder private constructor(itemView: View) : WidgetHolder<WidgetNews, WidgetNewsHolderLayoutBinding>(itemView) {

    override fun onBindView(item: WidgetNews?, position: Int) {
        val list = binding!!.newsList
        // Clearing first stops rows from piling up when a recycled holder is bound again.
        list.removeAllViews()
        item?.items?.forEach { news ->
            val itemBinding = DataBindingUtil.inflate<WidgetNewsItemHolderLayoutBinding>(LayoutInflater.from(mContext), R.layout.widget_news_item_holder_layout, list, false)
            itemBinding.title.text = news.title
            itemBinding.content.text = news.content
            if (TextUtils.isEmpty(news.image)) {
                // Only an empty image hides the view, and a non-empty one loads with the loading
                // placeholder.
                itemBinding.image.visibility = View.GONE
            } else {
                MyImageLoader.loadImage(itemBinding.image, CheckUtil.getUrl(itemBinding.image, news.image), R.drawable.img_loading)
            }
            // Each row captures its own news item, so a tap sends that row's event.
            itemBinding.item.setOnClickListener { mListener?.onItemEvent(news.event) }
            list.addView(itemBinding.root)
        }
    }

    companion object {
        fun create(parent: ViewGroup): WidgetNewsHolder {
            return WidgetNewsHolder(getDataBinding(parent, R.layout.widget_news_holder_layout))
        }
    }
}

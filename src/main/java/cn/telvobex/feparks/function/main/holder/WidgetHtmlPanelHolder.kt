/*
 * Holder that renders a widget's HTML content into a single text view and forwards taps as the
 * params event.
 */
package cn.telvobex.feparks.function.main.holder

import android.text.Html
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetHtmlPanelHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetHtmlPanel

/**
 * 通用 html 面板
 */
class WidgetHtmlPanelHolder private constructor(itemView: View) : WidgetHolder<WidgetHtmlPanel, WidgetHtmlPanelHolderLayoutBinding>(itemView) {

    override fun onBindView(item: WidgetHtmlPanel?, position: Int) {
        // A null item or null content becomes an empty string, so fromHtml never receives null.
        binding!!.content.text = Html.fromHtml(item?.content ?: "")
        // Sends params.event even when it is null, which leaves the listener to handle a missing
        // event.
        binding!!.content.setOnClickListener { mListener?.onItemEvent(item?.params?.event) }
    }

    companion object {
        fun create(parent: ViewGroup): WidgetHtmlPanelHolder {
            return WidgetHtmlPanelHolder(getDataBinding(parent, R.layout.widget_html_panel_holder_layout))
        }
    }
}

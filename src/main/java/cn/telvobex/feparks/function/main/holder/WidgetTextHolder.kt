/*
 * Holder that styles one text view from the widget's params: title, colour, size, and a tap that
 * sends the event.
 */
package cn.telvobex.feparks.function.main.holder

import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetTextHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetText
import cn.telvobex.feparks.function.main.utils.CheckUtil

/**
 * 文本组件，点击发送 params.event
 */
class WidgetTextHolder private constructor(itemView: View) : WidgetHolder<WidgetText, WidgetTextHolderLayoutBinding>(itemView) {

    override fun onBindView(item: WidgetText?, position: Int) {
        // params may be null, so each read below goes through a safe call and can pass null on to
        // CheckUtil.
        val params = item?.params
        binding!!.text.text = params?.title
        binding!!.text.setTextColor(CheckUtil.setColorBlack(params?.fontColor))
        // setSize's result is converted to Float because textSize takes a Float.
        binding!!.text.textSize = CheckUtil.setSize(params?.fontSize).toFloat()
        binding!!.text.setOnClickListener { mListener?.onItemEvent(params?.event) }
    }

    companion object {
        fun create(parent: ViewGroup): WidgetTextHolder {
            return WidgetTextHolder(getDataBinding(parent, R.layout.widget_text_holder_layout))
        }
    }
}

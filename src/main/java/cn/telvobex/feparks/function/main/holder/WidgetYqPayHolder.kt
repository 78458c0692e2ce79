/*
 * Holder that shows the balance and card number only when params.kt is true. Otherwise it shows a
 * not-opened label and a blank number.
 */
package cn.telvobex.feparks.function.main.holder

import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetYqpayHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.base.WidgetYqpay

/**
 * 园付通余额组件；未开卡时点击去开卡(600 会转到开通流程)
 */
class WidgetYqPayHolder private constructor(itemView: View) : WidgetHolder<WidgetYqpay, WidgetYqpayHolderLayoutBinding>(itemView) {

    override fun onBindView(item: WidgetYqpay?, position: Int) {
        val params = item?.params
        // A missing item or missing params counts as not opened.
        val opened = params?.kt ?: false
        binding!!.balance.text = if (opened) params?.balance else "未开通"
        binding!!.cardNo.text = if (opened) params?.cardNo else ""
        binding!!.root.setOnClickListener {
            // An event sent by the server takes priority. Without one, the tap builds an event
            // with item code 600 when opened or 601 when not.
            mListener?.onItemEvent(params?.event ?: WidgetEvent(itemCode = if (opened) "600" else "601"))
        }
    }

    companion object {
        fun create(parent: ViewGroup): WidgetYqPayHolder {
            return WidgetYqPayHolder(getDataBinding(parent, R.layout.widget_yqpay_holder_layout))
        }
    }
}

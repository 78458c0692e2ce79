/*
 * Binds an enterprise order card. It shows the card only when the item asks for it and fills in
 * the integral and monthly consumption text. Taps on two views become widget events sent to the
 * holder's listener. Instances come only from create, which inflates the layout binding.
 */
package cn.telvobex.feparks.function.main.holder

import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetEnterpriseOrderHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetEnterpriseOrder
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.support.utils.StringUtils

class WidgetEnterprisesOrderHolder private constructor(itemView: View) : WidgetHolder<WidgetEnterpriseOrder, WidgetEnterpriseOrderHolderLayoutBinding>(itemView) {
    override fun onBindView(item: WidgetEnterpriseOrder?, position: Int) {
        // Hidden first so that a recycled holder does not stay visible when the new item's isShow
        // is not "1".
        binding!!.root.visibility = View.GONE
        if (StringUtils.isEqual("1", item!!.isShow)) {
            binding!!.root.visibility = View.VISIBLE
        }
        binding!!.tvIntegral.text = item.totalIntegral
        binding!!.tvConsume.text = item.curMonthConsume
        // Both click handlers need mListener to be set before a tap, since it is dereferenced with
        // !!.
        binding!!.creditdetails.setOnClickListener {
            mListener!!.onItemEvent(WidgetEvent().apply {
                url = item!!.detailUrl
                itemCode = 1001.toString()
            })
        }
        binding!!.llOrder.setOnClickListener {
            mListener!!.onItemEvent(WidgetEvent().apply {
                url = item!!.loginUrl
                itemCode = 50.toString()
            })
        }
    }

    companion object {

        fun create(parent: ViewGroup): WidgetEnterprisesOrderHolder {
            return WidgetEnterprisesOrderHolder(getDataBinding(parent, R.layout.widget_enterprise_order_holder_layout))
        }
    }
}

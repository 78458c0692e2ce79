/*
 * Holder that shows a horizontal slide widget's items in a left-to-right list, rebuilt on every
 * bind.
 */
package cn.telvobex.feparks.function.main.holder

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetXSlideHolderLayoutBinding
import cn.telvobex.feparks.function.main.adapter.WidgetXSlideAdapter
import cn.telvobex.feparks.function.main.base.WidgetXSlide

/**
 * 横滑卡片组件
 */
class WidgetXSlideHolder private constructor(itemView: View) : WidgetHolder<WidgetXSlide, WidgetXSlideHolderLayoutBinding>(itemView) {

    override fun onBindView(item: WidgetXSlide?, position: Int) {
        // With reverseLayout set to false, the first item sits at the start edge.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Null items still create an adapter, and taps go through mListener.
        binding!!.recyclerView.adapter = WidgetXSlideAdapter(item?.items, mListener)
    }

    companion object {
        fun create(parent: ViewGroup): WidgetXSlideHolder {
            return WidgetXSlideHolder(getDataBinding(parent, R.layout.widget_x_slide_holder_layout))
        }
    }
}

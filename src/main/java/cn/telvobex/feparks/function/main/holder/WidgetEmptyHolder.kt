/*
 * Holder for widgets with nothing to bind. It accepts any WidgetEmpty subtype and leaves binding
 * to the layout and base holder.
 */
package cn.telvobex.feparks.function.main.holder

import android.view.View
import android.view.ViewGroup
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetEmptyHolderLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetEmpty

/**
 * 空白占位组件，只按 styles 设置高度和背景
 */
class WidgetEmptyHolder private constructor(itemView: View) : WidgetHolder<WidgetEmpty<*>, WidgetEmptyHolderLayoutBinding>(itemView) {

    /**
     * Typed as WidgetEmpty<*>, so this one holder can serve any params type.
     */
    override fun onBindView(item: WidgetEmpty<*>?, position: Int) {
    }

    companion object {
        fun create(parent: ViewGroup): WidgetEmptyHolder {
            return WidgetEmptyHolder(getDataBinding(parent, R.layout.widget_empty_holder_layout))
        }
    }
}

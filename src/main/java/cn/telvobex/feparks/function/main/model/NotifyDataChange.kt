/*
 * Implementers only need notifyPos, because the default notify drops widget and pageId and
 * forwards index alone.
 */
package cn.telvobex.feparks.function.main.model

import cn.telvobex.feparks.function.main.base.WidgetEmpty

/**
 * 组件数据异步刷新后通知列表
 */
interface NotifyDataChange {
    fun notify(widget: WidgetEmpty<*>, pageId: String, index: Int) {
        notifyPos(index)
    }

    fun notifyPos(pos: Int)
}

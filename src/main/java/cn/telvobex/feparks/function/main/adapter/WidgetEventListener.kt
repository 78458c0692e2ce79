/*
 * Callback that receives the tapped item's event, which may be null.
 */
package cn.telvobex.feparks.function.main.adapter

import cn.telvobex.feparks.function.main.base.WidgetEvent

/**
 * 楼层组件点击事件
 */
interface WidgetEventListener {
    fun onItemEvent(event: WidgetEvent?)
}

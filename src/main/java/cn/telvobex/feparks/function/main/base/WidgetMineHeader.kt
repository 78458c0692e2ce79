/*
 * Widget listing WidgeMineHeaderItem entries, and its items default to null.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 我的页面头部
 */
class WidgetMineHeader : WidgetEmpty<WidgetEmptyParams>() {
    var items: MutableList<WidgeMineHeaderItem>? = null
}

/*
 * Data holder for WidgetMineHeader.items entries, with every field defaulting to null.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 我的页面头部的入口，event.num 为角标数
 */
class WidgeMineHeaderItem {
    var image: String? = null
    var title: String? = null
    var event: WidgetEvent? = null
}

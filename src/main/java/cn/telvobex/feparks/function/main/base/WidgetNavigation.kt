/*
 * Widget whose items reuse WidgetSlideItem, like the slide and header widgets.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 顶部导航栏（悬浮）
 */
class WidgetNavigation : WidgetEmpty<WidgetEmptyParams>() {
    var items: MutableList<WidgetSlideItem>? = null
}

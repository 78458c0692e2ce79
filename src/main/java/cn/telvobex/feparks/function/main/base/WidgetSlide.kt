/*
 * Banner widget holding WidgetSlideItem slides, null by default.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 轮播图
 */
class WidgetSlide : WidgetEmpty<WidgetEmptyParams>() {
    var items: MutableList<WidgetSlideItem>? = null
}

/*
 * Horizontal slide widget whose items WidgetXSlideHolder passes to WidgetXSlideAdapter.
 */
package cn.telvobex.feparks.function.main.base

class WidgetXSlide : WidgetEmpty<WidgetEmptyParams>() {
    var items: MutableList<WidgetXSlideItem>? = null
}

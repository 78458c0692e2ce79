/*
 * Widget whose items are WidgetSlideItem rows, which WidgetCellHolder hands to WidgetCellAdapter.
 */
package cn.telvobex.feparks.function.main.base

class WidgetCell : WidgetEmpty<WidgetEmptyParams>() {
    var items: MutableList<WidgetSlideItem>? = null
}

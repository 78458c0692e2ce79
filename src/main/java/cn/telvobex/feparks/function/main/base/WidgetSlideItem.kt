/*
 * Slide row shared by the cell, home header, navigation, service header and slide widgets.
 */
package cn.telvobex.feparks.function.main.base

class WidgetSlideItem {
    var image: String? = null
    var title: String? = null
    var businessType: String? = null
    var tags: String? = null
    var event: WidgetEvent? = null
}

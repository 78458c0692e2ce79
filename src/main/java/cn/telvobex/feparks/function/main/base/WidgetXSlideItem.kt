/*
 * One horizontal card made of an image, a per-item width string and a click event.
 */
package cn.telvobex.feparks.function.main.base

class WidgetXSlideItem {
    var image: String? = null
    var cutItemWidth: String? = null
    var event: WidgetEvent? = null
}

/*
 * Plain pair of image and title, both nullable strings.
 */
package cn.telvobex.feparks.function.main.base

class WidgetServiceHeaderItem {
    var image: String? = null
    var title: String? = null
}

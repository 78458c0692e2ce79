/*
 * One news row, and WidgetNewsHolder hides the image view when image is empty.
 */
package cn.telvobex.feparks.function.main.base

class WidgetNewsItem {
    var image: String? = null
    var title: String? = null
    var content: String? = null
    // "0" 动态，其他为公告
    var type: String? = null
    var event: WidgetEvent? = null
}

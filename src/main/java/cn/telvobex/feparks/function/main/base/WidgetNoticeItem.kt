/*
 * One notice row, of which FloorNoticeView shows only the title, on a single line.
 */
package cn.telvobex.feparks.function.main.base

class WidgetNoticeItem {
    var id: String? = null
    var title: String? = null
    var isRead: Boolean = false
    var contenturl: String? = null
    var isShare: String? = null
}

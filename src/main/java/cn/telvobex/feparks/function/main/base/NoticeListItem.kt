/*
 * Every field is a nullable string, including the read and share flags.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 公告列表的一条，isRead 为 "1" 表示已读
 */
class NoticeListItem {
    var id: String? = null
    var title: String? = null
    var isRead: String? = null
    var contenturl: String? = null
    var isShare: String? = null
}

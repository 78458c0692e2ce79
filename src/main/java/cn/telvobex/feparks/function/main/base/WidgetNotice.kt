/*
 * Maps notice records to widget notice items; a null list yields one placeholder item holding only
 * a title, while an empty list stays empty.
 */
package cn.telvobex.feparks.function.main.base

fun transferNotice(newsList: List<NoticeListItem>?): List<WidgetNoticeItem> {
    return newsList?.map { it ->
        WidgetNoticeItem().apply {
            id = it.id
            title = it.title
            // Only the exact string "1" marks a notice as read.
            isRead = "1" == it.isRead
            contenturl = it.contenturl
            isShare = it.isShare.toString()
        }
    }?.toMutableList() ?: run {
        arrayListOf<WidgetNoticeItem>().also { list ->
            list.add(WidgetNoticeItem().apply {
                title = "您暂时还没有收到相关消息"
            })
        }
    }
}

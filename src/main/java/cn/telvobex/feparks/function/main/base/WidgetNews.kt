/*
 * Maps news records to widget news items, each with a detail-page click event; a null input list
 * returns null.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.feparks.model.vo.NewsVO

fun transferNews(newsList: List<NewsVO>?): List<WidgetNewsItem>? {
    return newsList?.map { it ->
        WidgetNewsItem().apply {
            image = it.img
            title = it.title
            content = it.content
            type = it.type
            // Type "0" gives intent type "2"; every other type, null included, gives intent type
            // "1" and the other title.
            event = when (type) {
                "0" -> WidgetEvent(null, null, 6001.toString(), IntentDataVo.Builder().setType_2("2").setNewsVO_2(it).setTitles("动态详情").build())
                else -> WidgetEvent(null, null, 6001.toString(), IntentDataVo.Builder().setType_2("1").setNewsVO_2(it).setTitles("公告详情").build())
            }
        }
    }?.toMutableList()
}

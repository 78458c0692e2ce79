/*
 * Topic row of id, name and image URL strings, all nullable.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 热点议题
 */
class WidgetPolymorphicCardTopicItem {
    var id: String? = null
    var name: String? = null
    var imgUrl: String? = null
}

/*
 * Featured-topic payload: a nullable list of items, each with an id, an image URL and a title.
 */
package cn.telvobex.feparks.function.topicv4.base

/**
 * 精选话题：前三条固定位置展示，其余放进更多列表
 */
class Choiceness {
    var list: MutableList<Item>? = null

    class Item {
        var id: String? = null
        var imgUrl: String? = null
        var title: String? = null
    }
}

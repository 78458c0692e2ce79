package cn.telvobex.feparks.function.main.base

/**
 * 分类页签列表：params.type "life" 用商城分类 itemsTab，"find" 用话题分类 itemsFindTab
 */
class WidgetTabList : WidgetEmpty<WidgetEmptyParams>() {
    var itemsTab: List<DataVo>? = null
    var itemsFindTab: MutableList<TopicTagListVo>? = null
    var pageId: String? = null
    // 为 true 时下次绑定重建页签
    var refresh: Boolean = false
}

/*
 * Grid widget holding its items and an optional per-row cutList, and both lists are nullable.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 图标宫格（onetwos / moremore）
 */
class WidgetForm : WidgetEmpty<WidgetFormParams>() {
    var items: MutableList<WidgetFormItem>? = null
    /**
     * 每排的个数，按顺序依次占用 items
     */
    var cutList: List<CutItem>? = null

    class CutItem {
        var cutNum: Int = 0
        var cutListHeight: String? = null
        var cutListWidth: String? = null
    }
}

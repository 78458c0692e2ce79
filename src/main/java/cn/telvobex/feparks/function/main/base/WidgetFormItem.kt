/*
 * Data holder for one form widget entry: image, title, click event, size ratios, background image,
 * business type and tags.
 */
package cn.telvobex.feparks.function.main.base

class WidgetFormItem {
    var image: String? = null
    var title: String? = null
    var event: WidgetEvent? = null
    var cutItemWidth: String? = null
    var cutItemHeight: String? = null
    var backgroundImage: String? = null

    /**
     * 业务类型
     */
    var businessType: String? = null

    /**
     * 标签属性
     */
    var tags: String? = null
}

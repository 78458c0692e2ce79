/*
 * Widget whose content string WidgetHtmlPanelHolder renders through Html.fromHtml.
 */
package cn.telvobex.feparks.function.main.base

class WidgetHtmlPanel : WidgetEmpty<WidgetEmptyParams>() {
    // html 内容
    var content: String? = null
}

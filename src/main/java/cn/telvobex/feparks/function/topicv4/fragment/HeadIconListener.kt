/*
 * Callbacks for the back and share buttons in a detail page's title bar.
 */
package cn.telvobex.feparks.function.topicv4.fragment

/**
 * 详情头部标题栏按钮
 */
interface HeadIconListener {
    fun toolbarBack()
    fun toolbarShare()
}

/*
 * Two callbacks without arguments, and each implementer decides what pausing means.
 */
package cn.telvobex.feparks.function.main.holder

/**
 * 列表滚动时暂停/恢复图片加载
 */
interface ScrollListener {
    fun pauseRequests()
    fun resumeRequests()
}

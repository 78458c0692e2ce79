/*
 * Single callback that takes a nullable url string.
 */
package cn.telvobex.feparks.function.main.holder

/**
 * 轮播切换时回传当前图片地址
 */
interface loadAndBlurImageListener {
    fun loadUrl(url: String?)
}

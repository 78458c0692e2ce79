/*
 * Banner widget with slide items, where isOpenPay returns the raw openPay string rather than a
 * Boolean.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 首页头部轮播
 */
class WidgetHomeHeader : WidgetEmpty<WidgetEmptyParams>() {
    var items: MutableList<WidgetSlideItem>? = null
    // 是否开通一卡通支付，"1" 开通
    var openPay: String? = null

    val isOpenPay: String?
        get() = openPay
}

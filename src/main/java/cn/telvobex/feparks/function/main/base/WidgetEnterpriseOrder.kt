/*
 * Widget carrying the points totals and the login and detail URLs as raw strings.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 企业订餐积分
 */
class WidgetEnterpriseOrder : WidgetEmpty<WidgetEmptyParams>() {
    var totalIntegral: String? = null
    var curMonthConsume: String? = null
    var loginUrl: String? = null
    var detailUrl: String? = null
    // "1" 显示
    var show: String? = null

    /**
     * Returns show unchanged, which is still a String and not a Boolean.
     */
    val isShow: String?
        get() = show
}

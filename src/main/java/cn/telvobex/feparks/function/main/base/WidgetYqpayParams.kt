/*
 * Params that add card state, and balance and cardNo are shown only when kt is true.
 */
package cn.telvobex.feparks.function.main.base

/**
 * 由 transferYft 按一卡通状态填写
 */
class WidgetYqpayParams : WidgetEmptyParams() {
    // 已开卡且开通支付
    var kt: Boolean = false
    var balance: String? = null
    var cardNo: String? = null
}

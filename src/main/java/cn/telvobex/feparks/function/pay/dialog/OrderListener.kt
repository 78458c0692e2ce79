/*
 * Single no-argument callback that the transfer order dialog invokes from its pay button.
 */
package cn.telvobex.feparks.function.pay.dialog

/**
 * 确认订单后去付款
 */
interface OrderListener {
    fun pay()
}

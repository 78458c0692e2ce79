package cn.telvobex.feparks.function.pay.utils

/**
 * 园付通支付状态回调（见 PayManager.getPayStarus）
 */
interface PayStatusListener {
    /** 已开卡且本地有支付密码，可以付款 */
    fun canPayStatus()

    /** 园区未开通或用户未开卡 */
    fun notOpenStatus()

    /** 已开卡但未设置支付密码或密码被锁 */
    fun notPasswordStatus()
}

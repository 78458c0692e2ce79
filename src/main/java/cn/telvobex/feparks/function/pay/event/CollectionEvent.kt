package cn.telvobex.feparks.function.pay.event

/**
 * 设置收款金额和备注后回到收款页
 */
class CollectionEvent(val money: String?, val remark: String?)

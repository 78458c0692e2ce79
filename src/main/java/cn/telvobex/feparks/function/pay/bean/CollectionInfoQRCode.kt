/*
 * Mutable data holder: the two nullable strings default to null and the amount defaults to zero.
 */
package cn.telvobex.feparks.function.pay.bean

/**
 * 收款二维码内容（转成 JSON 放进二维码）
 */
class CollectionInfoQRCode {
    /**
     * 收款人手机号（已加密）
     */
    var collectPhone: String? = null
    var collectAmount: Int = 0
    var collectRemark: String? = null
}

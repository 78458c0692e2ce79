/*
 * Response body whose fields are all kept as strings and default to empty; the only exception is
 * open_userface, which defaults to the text "false".
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Response

class FloorYftResponse : Response() {

    var balance: String = ""
    var card_no: String = ""
    var isOpenAlipay: String = ""
    var isOpenCard: String = ""
    var isOpenPay: String = ""
    var isOpenWeixin: String = ""
    var isOpenYwt: String = ""
    var max_pay: String = ""
    var status: String = ""
    var faceType: String = ""
    var open_userface: String = "false"
    var is_refund_ywt: String = ""
    var isOpenTsy: String = ""
    var isOpenTsyAli: String = ""
    var isOpenTsyWx: String = ""


}

/*
 * Mutable holder of six nullable string fields, all null until set; even total_fee is kept as a
 * string.
 */
package cn.telvobex.feparks.function.pay.bean

/**
 * 收款记录的一条明细
 */
class GetHistoryReceiptsDetailDataVo {
    var transfer_no: String? = null
    var from_nickname: String? = null
    var from_username: String? = null
    var total_fee: String? = null
    var create_time: String? = null
    var mark: String? = null
}

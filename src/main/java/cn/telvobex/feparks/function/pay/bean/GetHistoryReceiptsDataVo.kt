/*
 * Holds a receipt-history result: total fee text, month list, detail list.
 */
package cn.telvobex.feparks.function.pay.bean

class GetHistoryReceiptsDataVo {
    var total_fee_Y: String? = null

    var month_list: List<GetHistoryReceiptsItemVo>? = null

    var info_list: List<GetHistoryReceiptsDetailDataVo>? = null

}

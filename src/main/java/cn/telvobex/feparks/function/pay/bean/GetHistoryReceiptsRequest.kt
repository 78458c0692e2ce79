/*
 * Request for a card's receipt history between a start and an end time, carrying a sign field and
 * an open key that is read once when the request is built.
 */
package cn.telvobex.feparks.function.pay.bean

import cn.telvobex.support.http.base.Request4RESTful
import cn.telvobex.support.utils.DateTimeUtils
import cn.telvobex.support.utils.OpenKeyUtils
import cn.telvobex.support.utils.StringUtils

class GetHistoryReceiptsRequest(var card_no: String, var start_time: String, var end_time: String) : Request4RESTful() {
    var sign: String? = null

    val openKey = OpenKeyUtils.getOpenKey()

    override fun setPageNumber(pageNumber: String?) {
        super.setPageNumber(pageNumber)
        // Pages 0 and 1 keep the given times; page 3, for example, passes -2 to
        // DateTimeUtils.subMonth for both bounds.
        if (StringUtils.parse2Int(pageNumber) <= 1) {
            return
        }
        start_time = DateTimeUtils.subMonth(-StringUtils.parse2Int(pageNumber) + 1)
        end_time = DateTimeUtils.subMonth(-StringUtils.parse2Int(pageNumber) + 1)
    }
}

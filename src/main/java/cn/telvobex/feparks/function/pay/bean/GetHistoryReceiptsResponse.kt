/*
 * Response subclass adding one nullable data field, which stays null until populated.
 */
package cn.telvobex.feparks.function.pay.bean

import cn.telvobex.support.http.base.Response

class GetHistoryReceiptsResponse : Response() {
    var data: GetHistoryReceiptsDataVo? = null
}

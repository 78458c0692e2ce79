/*
 * Points reply with two totals, two URLs and a show flag, each a nullable string.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Response

class TakeAwayIntegralResponse : Response() {
    var totalIntegral: String? = null
    var curMonthConsume: String? = null
    var loginUrl: String? = null
    var detailUrl: String? = null
    // "1" 显示
    var isShow: String? = null
}

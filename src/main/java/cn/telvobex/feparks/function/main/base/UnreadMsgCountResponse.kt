/*
 * Response whose result holds the unread count as a nullable string.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Response

class UnreadMsgCountResponse : Response() {
    // 未读条数
    var result: String? = null
}

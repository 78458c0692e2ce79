/*
 * Reply carrying only a nullable read flag string.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Response

class TopmessagesResponse : Response() {
    // "1" 已读
    var isRead: String? = null
}

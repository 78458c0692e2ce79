/*
 * Reply to the send-code request, adding only a nullable message.
 */
package cn.telvobex.feparks.function.login.base

import cn.telvobex.support.http.base.Response

class GetValidCodeResponse : Response() {
    var msg: String? = null
}

/*
 * Request carrying the phone number that a code should be sent to.
 */
package cn.telvobex.feparks.function.login.base

import cn.telvobex.support.http.base.Request

/**
 * 绑定手机号：发送验证码
 */
class GetValidCodeRequest(var phone: String?) : Request() {
    init {
        setNamespace("GetValidCodeRequest")
    }
}

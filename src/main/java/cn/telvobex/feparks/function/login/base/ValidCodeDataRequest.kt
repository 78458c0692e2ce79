/*
 * Carries the phone number and the code the user typed, for the server to check.
 */
package cn.telvobex.feparks.function.login.base

import cn.telvobex.support.http.base.Request

/**
 * 绑定手机号：校验验证码
 */
class ValidCodeDataRequest(var phone: String?, var code: String?) : Request() {
    init {
        setNamespace("ValidCodeDataRequest")
    }
}

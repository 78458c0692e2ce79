/*
 * Registration request that pairs a phone number with the third-party unionid.
 */
package cn.telvobex.feparks.function.login.base

import cn.telvobex.support.http.base.Request

/**
 * 第三方账号绑定手机号并注册
 */
class ParksRegisterRequest(var phone: String?, var unionid: String?) : Request() {
    init {
        setNamespace("ParksRegisterRequest")
    }
}

/*
 * Request with no parameters, distinguished only by the namespace set in init.
 */
package cn.telvobex.feparks.function.login.base

import cn.telvobex.support.http.base.Request

/**
 * 游客登录：服务端下发游客账号
 */
class TouristLoginRequest : Request() {
    init {
        setNamespace("TouristLoginRequest")
    }
}

/*
 * Request for the login public key; it has no fields besides its namespace.
 */
package cn.telvobex.feparks.function.login.base

import cn.telvobex.support.http.base.Request

/**
 * 取登录用的 RSA 公钥
 */
class RsaRequest : Request() {
    init {
        setNamespace("RsaRequest")
    }
}

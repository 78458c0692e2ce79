/*
 * Extends LoginResponse, so a successful registration also carries login data.
 */
package cn.telvobex.feparks.function.login.base

import cn.telvobex.feparks.model.protocol.LoginResponse

/**
 * 注册成功即登录，返回登录信息
 */
class ParksRegisterResponse : LoginResponse() {
    var msg: String? = null
}

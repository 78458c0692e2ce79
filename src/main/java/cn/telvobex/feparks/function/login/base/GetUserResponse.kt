/*
 * Extends LoginResponse with three nullable string fields, each null until assigned.
 */
package cn.telvobex.feparks.function.login.base

import cn.telvobex.feparks.model.protocol.LoginResponse

class GetUserResponse : LoginResponse() {
    var msg : String? = null
    var unionid : String? = null
    var binding : String? = null
}

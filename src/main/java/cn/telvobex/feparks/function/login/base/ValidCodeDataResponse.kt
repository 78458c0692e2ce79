/*
 * Adds only a nullable message on top of Response's own fields.
 */
package cn.telvobex.feparks.function.login.base

import cn.telvobex.support.http.base.Response

/**
 * code 为 0 表示验证通过
 */
class ValidCodeDataResponse : Response() {
    var msg: String? = null
}

/*
 * Holds the username and password from the tourist login reply; both are nullable.
 */
package cn.telvobex.feparks.function.login.base

import cn.telvobex.support.http.base.Response

class TouristLoginResponse : Response() {
    var username: String? = null
    var password: String? = null
}

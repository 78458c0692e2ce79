/*
 * Request subclass whose initializer sets the namespace to a string equal to its class name.
 */
package cn.telvobex.feparks.function.pay.bean

import cn.telvobex.support.http.base.Request

class RechargeDemoRequest : Request() {
    init {
        setNamespace("RechargeDemoRequest")
    }
}

/*
 * Market request holding a page type and an openKey that is read from OpenKeyUtils once, when the
 * object is created.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Request
import cn.telvobex.support.utils.OpenKeyUtils

/**
 * APP 市场，type "1" 首页 / "2" 服务 / "3" 生活
 */
class ApplyMarketRequest(var type: String?) : Request() {
    var openKey: String? = OpenKeyUtils.getOpenKey()

    init {
        setNamespace("ApplyMarketRequest")
    }
}

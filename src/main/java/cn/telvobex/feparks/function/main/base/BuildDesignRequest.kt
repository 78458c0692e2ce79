/*
 * Service list request. openKey is read from OpenKeyUtils at construction, so a reused instance
 * keeps the key it started with.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.http.base.Request
import cn.telvobex.support.utils.OpenKeyUtils

/**
 * 服务列表，type 为 serviceCenter / serviceItem / enterpriseServiceItem
 */
class BuildDesignRequest(var type: String?) : Request() {
    var openKey: String? = OpenKeyUtils.getOpenKey()

    init {
        setNamespace("BuildDesignRequest")
    }
}

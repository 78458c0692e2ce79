/*
 * Request body carrying a parks code, an open key and a fixed namespace string.
 */
package cn.telvobex.feparks.function.main.base

import cn.telvobex.support.utils.OpenKeyUtils

class TakeAwayIntegralRequest {
    var parksCode: String? = null
    var openKey: String? = OpenKeyUtils.getOpenKey()
    var namespace: String = "TakeAwayIntegralRequest"
}

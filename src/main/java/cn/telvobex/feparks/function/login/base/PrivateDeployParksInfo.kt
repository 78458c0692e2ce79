/*
 * Holds the domain and ports; PrivateParksCacheUtils stores it as JSON.
 */
package cn.telvobex.feparks.function.login.base

/**
 * 私有部署园区的地址
 */
class PrivateDeployParksInfo {
    var domain: String? = null
    var port: String? = null
    var httpsPort: String? = null
}

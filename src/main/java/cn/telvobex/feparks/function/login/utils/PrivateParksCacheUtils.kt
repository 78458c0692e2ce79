/*
 * Stores the private park as JSON under a single preference key and reads it back. Saving also
 * points XHttpClient at the new address and rebuilds its Retrofit service.
 */
package cn.telvobex.feparks.function.login.utils

import cn.telvobex.feparks.function.login.base.PrivateDeployParksInfo
import cn.telvobex.support.http.XHttpClient
import cn.telvobex.support.storage.PreferencesUtils
import com.google.gson.Gson

// User_Preferences 里私有部署园区的 JSON
private const val PRIVATE_PARK = "private_park"

/**
 * 缓存的私有部署园区，没有时为 null
 */
fun getPrivatePark(): PrivateDeployParksInfo? {
    val json = PreferencesUtils.getInstance().getPreferences(PRIVATE_PARK, "")
    // Blank or missing JSON gives null, as on first launch.
    return if (json.isBlank()) null else Gson().fromJson(json, PrivateDeployParksInfo::class.java)
}

/**
 * 缓存私有部署园区并切换到它的地址（域名为空时不切换）
 */
fun savePrivatePark(info: PrivateDeployParksInfo) {
    PreferencesUtils.getInstance().putPreferences(PRIVATE_PARK, Gson().toJson(info))
    XHttpClient.setPrivateParksUrl(info.domain, info.port, info.httpsPort)
    // The reset runs after the URL changes, so services built afterwards use the new address.
    XHttpClient.resetRetrofitService()
}

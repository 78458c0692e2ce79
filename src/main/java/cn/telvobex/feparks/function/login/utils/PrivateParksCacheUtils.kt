package cn.telvobex.feparks.function.login.utils

import cn.telvobex.feparks.function.login.base.PrivateDeployParksInfo
import cn.telvobex.support.storage.PreferencesUtils
import com.google.gson.Gson

// User_Preferences 里私有部署园区的 JSON
private const val PRIVATE_PARK = "private_park"

/**
 * 缓存的私有部署园区，没有时为 null
 */
fun getPrivatePark(): PrivateDeployParksInfo? {
    val json = PreferencesUtils.getInstance().getPreferences(PRIVATE_PARK, "")
    return if (json.isBlank()) null else Gson().fromJson(json, PrivateDeployParksInfo::class.java)
}

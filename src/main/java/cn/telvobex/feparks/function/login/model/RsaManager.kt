package cn.telvobex.feparks.function.login.model

import cn.telvobex.CorePark

/**
 * 用当前 RSA 公钥(CorePark 里的 FeParkRsaServices)加密登录的用户名和密码
 */
object RsaManager {

    @JvmStatic
    fun encrptString(str: String?): String = CorePark.getsFeRsaService().encrypt(str ?: "")
}

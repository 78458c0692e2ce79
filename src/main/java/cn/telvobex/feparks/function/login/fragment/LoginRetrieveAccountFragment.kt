package cn.telvobex.feparks.function.login.fragment

/**
 * 旧版登录页的找回密码，即现用的 LoginRetrieveAccountNewFragment
 */
typealias LoginRetrieveAccountFragment = LoginRetrieveAccountNewFragment

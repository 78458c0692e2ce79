package cn.telvobex.feparks.function.login.fragment

/**
 * 旧版登录页的账号密码登录，即现用的 LoginAccountNewFragment
 */
typealias LoginAccountFragment = LoginAccountNewFragment

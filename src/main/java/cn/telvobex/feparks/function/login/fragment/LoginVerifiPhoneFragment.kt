package cn.telvobex.feparks.function.login.fragment

/**
 * 旧版登录页的验证码登录，即现用的 LoginVerifiPhoneNewFragment
 */
typealias LoginVerifiPhoneFragment = LoginVerifiPhoneNewFragment

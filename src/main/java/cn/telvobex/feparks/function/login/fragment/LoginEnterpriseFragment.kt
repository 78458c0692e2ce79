/*
 * Enterprise login fragment that inflates the password layout and does no setup. onBackPress
 * returns false, so it never consumes the back press. newInstance creates it with no arguments.
 */
package cn.telvobex.feparks.function.login.fragment

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.LoginUserPasswordFragmentBinding
import cn.telvobex.support.component.NewBaseLoginFragment

/**
 * 企业账号登录页（登录类型 3）。当前登录页只用账号、验证码和找回密码，不会切到这里
 */
class LoginEnterpriseFragment : NewBaseLoginFragment<LoginUserPasswordFragmentBinding>() {

    override fun getLayout(): Int = R.layout.login_user_password_fragment

    override fun initFragment() {}

    override fun onBackPress(): Boolean = false

    companion object {
        fun newInstance(): LoginEnterpriseFragment = LoginEnterpriseFragment()
    }
}

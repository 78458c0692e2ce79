/*
 * Inflates the account recovery layout but does no setup in initFragment. onBackPress returns
 * false, so the back press is never consumed here, and newInstance takes no arguments.
 */
package cn.telvobex.feparks.function.login.fragment

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.LoginRetrieveAccountFragmentBinding
import cn.telvobex.support.component.NewBaseLoginFragment

/**
 * 企业账号找回密码页（登录类型 5）。当前登录页不会切到这里
 */
class LoginRetrieveEnterpriseFragment : NewBaseLoginFragment<LoginRetrieveAccountFragmentBinding>() {

    override fun getLayout(): Int = R.layout.login_retrieve_account_fragment

    override fun initFragment() {}

    override fun onBackPress(): Boolean = false

    companion object {
        fun newInstance(): LoginRetrieveEnterpriseFragment = LoginRetrieveEnterpriseFragment()
    }
}

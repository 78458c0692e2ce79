/*
 * Reuses BaseLoginActivity's screen for enterprise login. It retitles the header, hides the
 * login-method tabs and the WeChat button, and shows the fragment that changeFragment selects for
 * index 3.
 */
package cn.telvobex.feparks.function.login.activity

import android.os.Bundle
import android.view.View

/**
 * 企业用户登录（旧版登录页，只有企业账号登录）
 */
class LoginEnterpriseActivity : BaseLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.titleHead?.text = "企业登录"
        binding?.headTab?.visibility = View.GONE
        binding?.ivWechat?.visibility = View.GONE
        changeFragment(3)
    }
}

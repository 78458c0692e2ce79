/*
 * Shows the login screen and switches tabs from the header. It starts on tab 1 when the stored
 * user has loginType 1, otherwise on tab 2. WeChat is registered on create. When an
 * OtherLoginSuccessEvent arrives, its code is exchanged for the user body. The reply either sends
 * the user to BindingPhoneActivity with a unionid or, on errorCode "0", saves the user and opens
 * the personal home page.
 */
package cn.telvobex.feparks.function.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import cn.telvobex.feparks.db.UserDao
import cn.telvobex.feparks.function.login.event.LoginSuccessEvent
import cn.telvobex.feparks.function.login.event.OtherLoginSuccessEvent
import cn.telvobex.feparks.function.login.model.OtherLoginModel
import cn.telvobex.feparks.function.login.widget.LoginHeadTabLayout
import cn.telvobex.feparks.function.main.PersonalHomePageActivity
import cn.telvobex.feparks.model.protocol.LoginResponse
import cn.telvobex.feparks.model.vo.UserVO
import cn.telvobex.support.otherlogin.wechat.WeChatUtil
import cn.telvobex.support.storage.PreferencesUtils

import com.tencent.mm.opensdk.openapi.IWXAPI

import de.greenrobot.event.EventBus

class LoginActivity : BaseLoginActivity() {

    companion object {
        fun getIntent(context: Context, user: UserVO?): Intent {
            // A null user or any userType other than "1" gets the ordinary LoginActivity.
            val activityClass = if (TextUtils.equals("1", user?.userType)) LoginEnterpriseActivity::class.java else LoginActivity::class.java
            return Intent(context, activityClass)
        }

        fun newIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val user = UserDao().user
        userDao = UserDao()
        var type = if (user != null && user.loginType == 1) {
            1
        } else {
            2
        }
        changeFragment(type)
        binding?.headTab?.setTabViewTitle(2, 1)
        binding?.headTab?.setListener(object : LoginHeadTabLayout.NewLoginHeadTabListener {
            override fun onItemTab(position: Int) {
                // Header position 2 selects tab 2; every other position selects tab 1.
                var int = if (position == 2) {
                    2
                } else {
                    1
                }
                changeFragment(int)
            }
        })
        binding?.headTab?.setTabType(type)
        // iwxapi has to be set here before the WeChat button can open WeChat with it.
        iwxapi = WeChatUtil.register(this, WXAPP_ID)
        binding?.ivWechat?.setOnClickListener { WeChatUtil.openWeChat(iwxapi) }
    }


    private fun toHomePage(resp: LoginResponse) {
        // Stamping loginType 1 before saving is what makes onCreate start on tab 1 for this user.
        resp.loginType = 1
        userDao!!.saveForLoginSuccess(resp)
        // 业主是否实名标识
        PreferencesUtils.getInstance().putPreferences(
                "is_trust", resp.is_trust
        )
        toPersonalHomepage()
    }

    private fun toPersonalHomepage() {
        startActivity(PersonalHomePageActivity.newIntent(this))
        EventBus.getDefault().post(LoginSuccessEvent(true))
        finish()
    }

    /**
     * EventBus calls onEventMainThread on the main thread. The code from the event is exchanged
     * for the user body, and errors are shown to the user in a toast.
     */
    fun onEventMainThread(event: OtherLoginSuccessEvent) {
        otherLoginModel = OtherLoginModel()
        otherLoginModel!!.getUserBody(event.code).subscribe({
            // Code 0 with binding "2" goes to phone binding and skips the errorCode check below.
            // The unionid extra is what BindingPhoneActivity forwards in its register request.
            if (it.code == 0 && it.binding == "2") {
                startActivity(Intent(this, BindingPhoneActivity::class.java).putExtra("unionid", it.unionid))
                return@subscribe
            }
            if (TextUtils.equals(it.errorCode, "0")) {
                toHomePage(it as LoginResponse)
            }
        }, { Toast.makeText(this, it.message ?: "登录失败", Toast.LENGTH_SHORT).show() })
    }


    private var iwxapi: IWXAPI? = null
    var WXAPP_ID = "YOUR_WECHAT_APP_ID"

    private var otherLoginModel: OtherLoginModel? = null
    private var userDao: UserDao? = null


}

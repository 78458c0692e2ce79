/*
 * A dialog-style activity that gives a visitor three ways out: open the park application form
 * through PRouter, drop the saved user and go to the login screen, or tap the backdrop to close.
 * It also listens on EventBus for AutoSuccessEvent, and for events not flagged new it logs in with
 * the credentials they carry. That login runs in two requests through the shared onResponse
 * callback: first an RSA public key, then a LoginRequest whose credentials are RSA-encrypted, or
 * hashed with SHA1 when the key is empty. The login response is saved through UserDao and leads to
 * either the park list or the personal home page.
 */
package cn.telvobex.feparks.function.login.fragment

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.text.TextUtils
import android.view.View

import cn.telvobex.CorePark
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.VisitorLoginDialogBinding
import cn.telvobex.feparks.db.UserDao
import cn.telvobex.feparks.function.login.activity.LoginNewActivity
import cn.telvobex.feparks.function.login.base.RsaRequest
import cn.telvobex.feparks.function.login.base.RsaResponse
import cn.telvobex.feparks.function.login.event.AutoSuccessEvent
import cn.telvobex.feparks.function.login.event.LoginSuccessEvent
import cn.telvobex.feparks.function.login.model.RsaManager
import cn.telvobex.feparks.function.main.PersonalHomePageActivity
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.feparks.function.register.ParkListActivity
import cn.telvobex.feparks.model.protocol.LoginRequest
import cn.telvobex.feparks.model.protocol.LoginResponse
import cn.telvobex.feparks.protocol.impl.FeParkRsaServices
import cn.telvobex.support.component.NewBaseActivity
import cn.telvobex.support.http.XHttpClient
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.storage.PreferencesUtils
import cn.telvobex.support.utils.ActivityUtils
import cn.telvobex.support.utils.EncryptUtils
import cn.telvobex.support.utils.StatusBarUtil
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.UserVOHelper

import de.greenrobot.event.EventBus

class VisitorLoginDialogActivity : NewBaseActivity<VisitorLoginDialogBinding>() {
    private var userDao: UserDao? = null
    private var username: String? = null
    private var password: String? = null
    /**
     * Set to 1 before an auto-login and passed to toHomePage as the login type; onResponse unwraps
     * it with !!, so it must not be set to null.
     */
    private var type: Int? = 0

    override fun initView() {
        // Paired with unregister in onDestroy, so onEventMainThread only receives events while the
        // activity is alive.
        EventBus.getDefault().register(this)
        StatusBarUtil.setTransparentForImageViewInFragment(this,null)
        StatusBarUtil.setLightMode(this)
        binding=DataBindingUtil.setContentView(this, R.layout.visitor_login_dialog)
        setListener()
        // Only toHomePage uses it, after a login response arrives, so creating it at the end of
        // initView is still before any request can finish.
        userDao = UserDao()
    }

    private fun setListener() {
        binding?.openPark?.setOnClickListener {
            PRouter.Builder(this).setItemCodes(1001)
                    .setUrls(XHttpClient.getBASE_URL() + "/vuePage/index.html#/forms/fePark")
                    .setTitles("开通园区").putData("isFixedTitle", true).go()
        }
        binding?.immediateLogin?.setOnClickListener(View.OnClickListener {
            // The saved user is deleted before the login screen is started, and
            // ActivityUtils.finishAllActivities is called afterwards.
            UserVOHelper.getInstance().deleteUser()
            startActivity(LoginNewActivity.newIntent(this@VisitorLoginDialogActivity))
            ActivityUtils.finishAllActivities()

        })
        // The outer layer acts as the dialog backdrop, so a tap outside the content closes the
        // activity.
        binding?.rvVisitor?.setOnClickListener { finish() }
        // consume clicks on the content so they don't close the dialog
        binding?.rvVisitorContent?.setOnClickListener {

        }
    }

    fun onEventMainThread(event: AutoSuccessEvent) {

        // Events with isNew equal to "1" are ignored: no loading dialog is shown and no login is
        // made.
        if (StringUtils.isEqual(event.isNew(), "1")) {
            return
        }
            // The credentials go into fields before the key request because onResponse reads them
            // only when the RSA response arrives.
            showLoadingDialog()
            username = event.getUserName()
            password = event.getPassword()
            type = 1
            getRsaPulicKey()

    }

    private fun getRsaPulicKey() {
        request(RsaRequest(), RsaResponse::class.java)
    }

    /**
     * Both requests land here and are told apart by request type: RsaRequest leads to userLogin,
     * and LoginRequest leads to toHomePage.
     */
    override fun onResponse(request: Request?, rsp: Response?) {
        super.onResponse(request, rsp)
        if (request is RsaRequest) {
            val publicKey = (rsp as RsaResponse).publicKey
            // With an empty key the username is sent as is and the password field holds SHA1 of
            // the username joined to the password; for "alice" and "pw1" that is SHA1("alicepw1").
            if (TextUtils.isEmpty(publicKey)) {
                CorePark.setsFeRsaService(FeParkRsaServices(""))
                userLogin(username, EncryptUtils.SHA1(username + password))
            } else {
                // The key is installed in CorePark before RsaManager encrypts, and then both
                // username and password are encrypted.
                CorePark.setsFeRsaService(FeParkRsaServices(publicKey))
                userLogin(RsaManager.encrptString(username), RsaManager.encrptString(password))
            }
        } else if (request is LoginRequest) {
            hiddenLoadingDialog()
            val loginResponse = rsp as LoginResponse
            toHomePage(loginResponse, type!!)
        }
    }

    /**
     * The same value goes into both username and phoneNo, so the server can match it as either
     * one.
     */
    private fun userLogin(username: String?, password: String?) {
        val loginRequest= LoginRequest()
        loginRequest.username=username
        loginRequest.phoneNo=username
        loginRequest.password=password
        request(loginRequest, LoginResponse::class.java)
    }


    private fun toHomePage(resp: LoginResponse, loginType: Int) {
        // The login type is written into the response before saving, so the stored record carries
        // it.
        resp.loginType = loginType
        userDao!!.saveForLoginSuccess(resp)
        // From this class loginType is always 1, so only isNews picks the park list; otherwise the
        // is_trust flag is stored before going home.
        if (resp.isNews && loginType != 6) {
            startActivity(ParkListActivity.newIntent(this, true))
        } else {
            PreferencesUtils.getInstance().putPreferences("is_trust", resp.is_trust)
            toPersonalHomepage()
        }
    }

    private fun toPersonalHomepage() {
        // The other activities are finished before the home page starts, and LoginSuccessEvent is
        // posted last.
        ActivityUtils.finishAllActivities()
        startActivity(PersonalHomePageActivity.newIntent(this))
        EventBus.getDefault().post(LoginSuccessEvent(true))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getLayout(): Int {
        return R.layout.visitor_login_dialog
    }

    companion object {
        fun newIntent(context: Context?): Intent {
            return Intent(context, VisitorLoginDialogActivity::class.java)
        }
    }
}

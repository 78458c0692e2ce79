/*
 * Runs the login screen, which offers account login through a stacked fragment plus WeChat,
 * visitor and park-opening shortcuts. Visitor login and the auto-login event both store plain
 * credentials in fields and then request an RSA public key. The RSA response encrypts or hashes
 * those credentials and sends a LoginRequest, whose response is handed to toHomePage along with
 * the login type recorded earlier. WeChat login arrives as an event and is resolved through
 * OtherLoginModel, which either asks the user to bind a phone or goes to toHomePage directly.
 */
package cn.telvobex.feparks.function.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.text.TextUtils
import cn.telvobex.CorePark
import cn.telvobex.feparks.db.UserDao
import cn.telvobex.feparks.function.login.base.RsaRequest
import cn.telvobex.feparks.function.login.base.RsaResponse
import cn.telvobex.feparks.function.login.base.TouristLoginRequest
import cn.telvobex.feparks.function.login.base.TouristLoginResponse
import cn.telvobex.feparks.function.login.event.AutoSuccessEvent
import cn.telvobex.feparks.function.login.event.LoginSuccessEvent
import cn.telvobex.feparks.function.login.event.OtherLoginSuccessEvent
import cn.telvobex.feparks.function.login.fragment.LoginAccountNewFragment
import cn.telvobex.feparks.function.login.model.OtherLoginModel
import cn.telvobex.feparks.function.login.model.RsaManager
import cn.telvobex.feparks.function.main.PersonalHomePageActivity
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.utils.FunctionLoginManager
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.feparks.function.register.ParkListActivity
import cn.telvobex.feparks.model.protocol.LoginRequest
import cn.telvobex.feparks.model.protocol.LoginResponse
import cn.telvobex.feparks.protocol.impl.FeParkRsaServices
import cn.telvobex.support.component.NewBaseFragment
import cn.telvobex.support.component.NewBaseLoginFragment
import cn.telvobex.support.component.listener.BackHandledInterface
import cn.telvobex.support.fragmentstack.StackManager
import cn.telvobex.support.http.XHttpClient
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.otherlogin.wechat.WeChatUtil
import cn.telvobex.support.storage.PreferencesUtils
import cn.telvobex.support.utils.ActivityUtils
import cn.telvobex.support.utils.EncryptUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.UserVOHelper
import cn.telvobex.support.view.dialog.CustomDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import de.greenrobot.event.EventBus

/**
 * 新的登录页面
 */
class LoginNewActivity : BaseLoginNewActivity(), BackHandledInterface {

    /**
     * Created in onCreate and used by toHomePage to save the login response, so it must be set
     * before any login response arrives.
     */
    private var userDao: UserDao? = null
    /**
     * Plain credentials held between the visitor or auto-login step and the RSA response, which
     * encrypts them for the actual login request.
     */
    private var username: String? = null
    private var password: String? = null

    /** 微信 appid  */
    var WXAPP_ID = "YOUR_WECHAT_APP_ID"

    private var iwxapi: IWXAPI? = null


    /**
     * Only declared and read here; nothing shown assigns it, so showFragment passes null to
     * FunctionLoginManager.
     */
    private var event: WidgetEvent? = null

    /** 登录类型（6：游客登录） */
    private var type: Int? = 0

    private var fragment: NewBaseFragment<*>? = null

    /**
     * Receives the account fragment that reports itself through setSelectedFragment.
     */
    private var mBackHandedFragment: NewBaseLoginFragment<*>? = null

    private var otherLoginModel: OtherLoginModel? = null

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LoginNewActivity::class.java)
        }

        /**
         * Puts the widget event under the "event" extra.
         */
        fun getInstance(context: Context?, event: WidgetEvent?): Intent {
            val intent = Intent(context, LoginNewActivity::class.java)
            intent.putExtra("event", event as Parcelable)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserDao().user
        userDao = UserDao()
        // Records the "new_verson" preference as true on every launch of this screen.
        PreferencesUtils.getInstance().putPreferences("new_verson", true)
        manager = StackManager(this)
        // The account-login fragment is the first page shown in the stack.
        manager.setFragment(LoginAccountNewFragment.newInstance())
        iwxapi = WeChatUtil.register(this, WXAPP_ID)
        binding?.ivWechat?.setOnClickListener {
            WeChatUtil.openWeChat(iwxapi)
        }
        binding?.ivVisitor?.setOnClickListener {
            visitorLogin()
        }

        binding?.openPark?.setOnClickListener {
            PRouter.Builder(this).setItemCodes(1001).setUrls(XHttpClient.getBASE_URL() + "/vuePage/index.html#/forms/fePark")
                    .setTitles("开通园区")
                    .setShares(false)
                    .putData("isFullWebview", true).go()
        }
        // A non-blank "1008" extra carries a message; the screen shows it, closes all other
        // activities and logs the stored user out.
        if (StringUtils.isNotBlank(intent.getStringExtra("1008"))) {
            CustomDialog.Builder(this).setMessage(intent.getStringExtra("1008")).create().show()
            ActivityUtils.finishAllActivitiesExceptNewest()
            UserVOHelper.getInstance().logout()
        }
    }


    private fun showFragment() {
        var manager: FragmentManager = getSupportFragmentManager()
        var transaction: FragmentTransaction = manager.beginTransaction()
        fragment = FunctionLoginManager.getInstance().getFragment(event)
        if (fragment == null) {
            finish()
            return
        }
        transaction.add(binding!!.framLayoutId.id, fragment!!)
        transaction.commitNowAllowingStateLoss()
    }

    private fun getRsaPulicKey() {
        request(RsaRequest(), RsaResponse::class.java)
    }

    private fun visitorLogin() {
        request(TouristLoginRequest(), TouristLoginResponse::class.java)
    }

    private fun userLogin(username: String?, password: String?) {
        var request = LoginRequest()
        request.username = username
        request.phoneNo = username
        request.password = password
        request(request, LoginResponse::class.java)
    }

    /**
     * 页面跳转即保存至本地
     */
    private fun toHomePage(resp: LoginResponse, loginType: Int) {
        resp.loginType = loginType
        // The response is saved before navigation for both branches, so the park list and home
        // page can read the stored user.
        userDao!!.saveForLoginSuccess(resp) //存数据库
        // Example: a new account with type 1 goes to ParkListActivity, and this activity stays
        // open. A new visitor with type 6 goes to the home page instead.
        if (resp.isNews && loginType != 6) { //新用户先开通园区，游客除外
            startActivity(ParkListActivity.newIntent(this, true))
        } else { //老用户进 首页
            PreferencesUtils.getInstance().putPreferences("is_trust", resp.is_trust)
            toPersonalHomepage()
        }
    }

    private fun toPersonalHomepage() {
        startActivity(PersonalHomePageActivity.newIntent(this))
        // Subscribers learn of the login before this screen finishes.
        EventBus.getDefault().post(LoginSuccessEvent(true))
        finish()
    }


    /**
     * 其他登录
     * @param otherLoginEvent
     */
    fun onEventMainThread(otherLoginEvent: OtherLoginSuccessEvent) {
        otherLoginModel = OtherLoginModel()
        showLoadingDialog()
        // The code from the WeChat login event is exchanged for a user body. On error, the loading
        // dialog is hidden and the message is shown, or the exception text if there is no message.
        otherLoginModel!!.getUserBody(otherLoginEvent.getCode()).subscribe({
            hiddenLoadingDialog()
            // When the code is 0 and binding is "2", the account has no phone, so the unionid is
            // passed on to BindingPhoneActivity and no login is saved.
            if (it.getCode() == 0 && it.binding == ("2")) {//绑定手机号
                var intent: Intent = Intent(this, BindingPhoneActivity::class.java)
                intent.putExtra("unionid", it.unionid)
                startActivity(intent)
            } else if (TextUtils.equals(it.errorCode, "0")) {//直接传递 token,保存本地
                this.type = 1

                // The body is cast to LoginResponse and handled like a normal account login of
                // type 1.
                toHomePage(it as LoginResponse, this.type!!)
            }
        }) {
            hiddenLoadingDialog()
            CustomDialog.Builder(this).setMessage(it.message ?: it.toString()).create().show()
        }

    }

    fun onEventMainThread(autoSuccessEvent: AutoSuccessEvent) {
        // An isNew value of "1" stops auto-login here, with no loading dialog and no request.
        if (StringUtils.isEqual(autoSuccessEvent.isNew(), "1")) {
            return
        }
        showLoadingDialog()
        username = autoSuccessEvent.userName
        password = autoSuccessEvent.password
        type = 1
        getRsaPulicKey()
    }

    override fun setSelectedFragment(selectedFragment: NewBaseLoginFragment<*>) {
        mBackHandedFragment = selectedFragment
    }

    override fun onResponse(request: Request?, rsp: Response?) {
        super.onResponse(request, rsp)
        if (request is RsaRequest) {
            // The public key decides how credentials are sent. An empty key installs an empty RSA
            // service and sends the username in plain form with SHA1(username + password). Any
            // other key RSA-encrypts both values.
            val publicKey = (rsp as RsaResponse).getPublicKey()
            if (TextUtils.isEmpty(publicKey)) {
                CorePark.setsFeRsaService(FeParkRsaServices(""))
                userLogin(username, EncryptUtils.SHA1(username + password))
            } else {
                CorePark.setsFeRsaService(FeParkRsaServices(publicKey))
                userLogin(RsaManager.encrptString(username), RsaManager.encrptString(password))
            }
        } else if (request is TouristLoginRequest) {//游客登录
            if (rsp is TouristLoginResponse) {
                this.username = rsp.username
                this.password = rsp.password
                // Only non-blank visitor credentials continue to the RSA step; otherwise no login
                // request is made.
                if (StringUtils.isNotBlank(this.username) && StringUtils.isNotBlank(this.password)) {
                    getRsaPulicKey()
                }
                this.type = 6
            }

        } else if (request is LoginRequest) {
            // The LoginResponse is routed with whichever type the preceding step stored.
            toHomePage(rsp as LoginResponse, this.type!!)
        }
    }

    /**
     * Failures get only the base class handling, so no login step here is retried.
     */
    override fun onFailure(request: Request?, errorCode: String?, errorMsg: String?) {
        super.onFailure(request, errorCode, errorMsg)
    }

}

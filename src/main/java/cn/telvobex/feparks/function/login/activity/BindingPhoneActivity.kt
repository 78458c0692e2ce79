/*
 * Binds a phone number to a third-party account by chaining requests through the base class's
 * request and onResponse cycle. Requesting a code starts a 60-second countdown, which mHandler and
 * waitRunnable drive through the shared curTime. Login sends ValidCodeDataRequest, and only a
 * reply with code 0 leads to ParksRegisterRequest with the phone and the "unionid" extra. A
 * register reply with errorCode "0" is saved as the logged-in user, then the home page opens,
 * LoginSuccessEvent is posted and this activity finishes.
 */
package cn.telvobex.feparks.function.login.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.ActBindingPhoneBinding
import cn.telvobex.feparks.db.UserDao
import cn.telvobex.feparks.function.login.base.GetValidCodeRequest
import cn.telvobex.feparks.function.login.base.GetValidCodeResponse
import cn.telvobex.feparks.function.login.base.ParksRegisterRequest
import cn.telvobex.feparks.function.login.base.ParksRegisterResponse
import cn.telvobex.feparks.function.login.base.ValidCodeDataRequest
import cn.telvobex.feparks.function.login.base.ValidCodeDataResponse
import cn.telvobex.feparks.function.login.event.LoginSuccessEvent
import cn.telvobex.feparks.function.main.PersonalHomePageActivity
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.model.protocol.LoginResponse
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.component.BaseActivity
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.storage.PreferencesUtils
import cn.telvobex.support.utils.StringUtils

import de.greenrobot.event.EventBus

class BindingPhoneActivity:BaseActivity() {

    companion object

    private fun getLoginType() = 4

    private val maxTime = 60

    private val mHandler = Handler()

    /**
     * Ticks elapsed in the current countdown; it is reset to 0 on reaching maxTime so the next
     * request counts down from the full value.
     */
    private var curTime = 0

    var binding:ActBindingPhoneBinding? = null

    private var userDao: UserDao? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView( this, R.layout.act_binding_phone)
        setListener()
        userDao = UserDao()
    }

    override fun onDestroy() {
        // Removing the pending tick keeps the countdown from touching the view binding after the
        // activity is gone.
        mHandler.removeCallbacks(waitRunnable)
        super.onDestroy()
    }

    private fun setListener(){
        binding!!.tvSwitch.setOnClickListener {
            if(TextUtils.isEmpty(getText(binding!!.etPhone))){
                ToastUtils.showToast("请输入手机号码")
            }else{
                getVerifyCode( getText(binding!!.etPhone),
                        VerifiCodeRequest.TYPE_FORGET_PASSWORD, "")
                // The countdown starts only for a number CheckUtil accepts, the same check
                // getVerifyCode makes, so a rejected number shows a toast and the resend button
                // stays visible.
                if (CheckUtil.isMobileNO(getText(binding!!.etPhone))) {
                    startWaitResult()
                }
            }
        }
        binding?.login?.setOnClickListener {
            validateCode( getText(binding!!.etPhone),
                    getText(binding!!.etCode), "", VerifiCodeRequest.TYPE_FORGET_PAY_PASSWORD)
        }
    }
    fun getText(text: EditText):String{
        return text.text.toString().trim()
    }
    /**
     * Blank or invalid numbers stop here with a toast, so no request is sent and no loading dialog
     * is shown.
     */
    fun getVerifyCode(phoneNum :String, type : String, account: String) {
        if (StringUtils.isBlank(phoneNum)) {
            ToastUtils.showToast("亲，请先输入手机号码哦！")
            return
        }
        if (!CheckUtil.isMobileNO(phoneNum)) {
            ToastUtils.showToast("请填写正确的手机号码")
            return
        }
        val request = GetValidCodeRequest(phoneNum)
        showLoadingDialog()
        request(request, GetValidCodeResponse::class.java)

    }

    /**
     * @param phoneNo  手机号
     * @param code     验证码
     * @param account  账号
     * @param type     验证码来源
     */
    fun validateCode(phoneNo: String, code: String, account: String, type: String) {
        val request = ValidCodeDataRequest(phoneNo, code)
        showLoadingDialog()
        request(request, ValidCodeDataResponse::class.java)
    }

    private fun startWaitResult() {
        binding!!.tvSwitch.visibility = View.GONE
        binding!!.tvTime.visibility = View.VISIBLE
        postDelayed()
    }

    private fun postDelayed() {
        // Dropping any pending tick first keeps only one tick queued, so a repeated start does not
        // make the countdown run twice as fast.
        mHandler.removeCallbacks(waitRunnable)
        mHandler.postDelayed(waitRunnable, 1000)
    }

    private val waitRunnable = Runnable {
        // Each tick adds one and shows the seconds left; after the first tick curTime is 1 and the
        // label reads 59 followed by the suffix. On the sixtieth tick the button returns, the
        // label is hidden and reset, and no further tick is posted.
        curTime++
        if (curTime >= maxTime) {
            binding!!.tvSwitch.visibility = View.VISIBLE
            binding!!.tvSwitch.isEnabled = true
            binding!!.tvTime.visibility = View.GONE
            binding!!.tvTime.text = maxTime.toString()
            curTime = 0
        } else {
            binding!!.tvTime.text = (maxTime - curTime).toString() + "s后重新获取"
            postDelayed()
        }
    }
    override fun onFailure(request: Request?, errorCode: String?, errorMsg: String?) {
        super.onFailure(request, errorCode, errorMsg)
    }
    override fun onResponse(request: Request?, resp: Response?) {
        super.onResponse(request, resp)
        hiddenLoadingDialog()
        if (request is GetValidCodeRequest) {
            hiddenLoadingDialog()
            if (resp is GetValidCodeResponse) {
                ToastUtils.showToast(resp.msg)
            }
        } else if (request is ValidCodeDataRequest) {
            // The return inside run leaves onResponse, so a nonzero code shows the server message
            // and no registration request is sent.
            run {
                if (resp is ValidCodeDataResponse) {
                    if(resp.code != 0){
                        ToastUtils.showToast(resp.msg)
                        return
                    }
                    // unionid comes from the intent that opened this activity; LoginActivity fills
                    // it from the third-party login reply.
                    val unionid = intent.getStringExtra("unionid")
                    request(ParksRegisterRequest(getText(binding!!.etPhone), unionid), ParksRegisterResponse::class.java)
                }
            }
        } else if (request is ParksRegisterRequest) {
            if (resp is ParksRegisterResponse) {
                if (TextUtils.equals(resp.errorCode, "0")) {
                    toHomePage(resp as LoginResponse)
                }else{
                    ToastUtils.showToast(resp.msg)
                }
            }
        }
    }
    private fun toHomePage(resp: LoginResponse) {
        // loginType 1 is saved with the user, and LoginActivity.onCreate reads this value to pick
        // its starting tab.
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

}

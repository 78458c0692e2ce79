/*
 * Runs the SMS-code login screen: the user types a phone number, asks for a verification code,
 * then logs in with the phone and code. The phone field is prefilled either from the number saved
 * in PhoneUtils or from the stored user profile. Text watchers keep two flags in sync, and these
 * flags decide whether the login button is enabled. Asking for a code hides the request button and
 * starts a one-second Handler countdown that brings the button back after maxTime ticks. Both the
 * code request and the login request return through onResponse or onFailure.
 */
package cn.telvobex.feparks.function.login.fragment

import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.LoginVerifiCodePhoneNewFragmentBinding
import cn.telvobex.feparks.function.login.event.LoginCheckProtocolEvent
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.model.protocol.LoginRequest
import cn.telvobex.feparks.model.protocol.LoginResponse
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.storage.PreferencesUtils
import cn.telvobex.support.utils.PhoneUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.SystemUtils

import de.greenrobot.event.EventBus

class LoginVerifiPhoneNewFragment : BaseRetrieveVerifiyNewFragment<LoginVerifiCodePhoneNewFragmentBinding>() {
    /**
     * Number of one-second ticks since the last code request; it goes back to 0 when the countdown
     * ends.
     */
    private var curTime = 0
    /**
     * True while the phone field has text. Together with isEtCode, loginStatus uses it to enable
     * the login button.
     */
    private var isEtPhone: Boolean = false
    private var isEtCode: Boolean = false
    private val maxTime = 60
    private val mHandler = Handler()
    companion object {

        fun newInstance(): LoginVerifiPhoneNewFragment {
            return LoginVerifiPhoneNewFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.login_verifi_code_phone_new_fragment
    }

    /**
     * Registers with EventBus before the fields are filled in, and wires up the listeners at the
     * end.
     */
    override fun initFragment() {
        super.initFragment()
        EventBus.getDefault().register(this)
        // Once the user has edited the phone field, the saved number takes priority over the
        // profile number, even when the saved number is empty.
        if (PhoneUtils.isModify()) {
            if (!PhoneUtils.isEmpty()) {
                binding.etPhone.setText(PhoneUtils.getPHONE())
                binding.etPhone.setSelection(PhoneUtils.getPHONE().length)
            } else {
                binding.etPhone?.setText("")
            }

        } else {
            // With no user or no phone in the profile, the field is empty and the cursor is placed
            // at 0.
            binding.etPhone.setText(userDao?.user?.phone ?: "")
            binding.etPhone.setSelection(userDao?.user?.phone?.length ?: 0)

        }
        binding.login.alpha = 0.6f
        binding.login.isEnabled = false
        // setText above runs before the text watchers are added, so this flag has to be set by
        // hand here. isEtCode stays false, so the button stays disabled.
        isEtPhone = !TextUtils.isEmpty(getText(binding.etPhone))
        setListener()

    }

    override fun setBtnStatus(status: Int) {

    }

    private fun setListener() {
        // Returns false so that the click listener below still receives the tap.
        binding.login.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                binding.login.alpha = 0.6f
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding.login.alpha = 1f
            }
            false
        }
        // Checks run in order: protocol accepted, phone not blank, phone format valid. The first
        // failing check shows a toast and stops the request.
        binding.tvSwitch.setOnClickListener {
            if (!PreferencesUtils.getInstance().getPreferences("PROTOCOL_READ", false)) {
                ToastUtils.showToast("请阅读并勾选隐私政策")
                return@setOnClickListener
            }
            if (StringUtils.isBlank(binding.etPhone.text.toString())) {
                ToastUtils.showToast("亲，请先输入手机号码哦！")
                return@setOnClickListener
            }
            if (!CheckUtil.isMobileNO(binding.etPhone.text.toString())) {
                ToastUtils.showToast("请填写正确的手机号码")
                return@setOnClickListener
            }
            getVerifyCode(binding.etPhone.text.toString(), VerifiCodeRequest.TYPE_LOGIN, "")
            // The request button is hidden at once, so it cannot be tapped again until the
            // countdown ends.
            startWaitResult()
        }
        binding.login.setOnClickListener {
            // Only the protocol flag is checked here. The button is enabled only when both fields
            // contain text.
            if (!PreferencesUtils.getInstance().getPreferences("PROTOCOL_READ", false)) {
                ToastUtils.showToast("请阅读并勾选隐私政策")
                return@setOnClickListener
            }
            SystemUtils.closeSoftInputByActivity(activity)
            telCodeLogin(getText(binding.etPhone), getText(binding.etCode))
        }
        binding.etCode.addTextChangedListener(mTextWatcher { input ->
            isEtCode = input.isNotEmpty()
            loginStatus()
            if (input.isNotEmpty()) {
                binding.cleanCode.visibility = View.VISIBLE
            } else {
                binding.cleanCode.visibility = View.GONE
            }
        })
        binding.etPhone.addTextChangedListener(mTextWatcher { input ->
            isEtPhone = input.isNotEmpty()
            loginStatus()
            binding.cleanUserName.visibility = if (input.isNotEmpty()) View.VISIBLE else View.GONE
            // Every edit, including clearing the field, marks the number as modified and saves it.
            // The next initFragment then restores this value instead of the profile number.
            PhoneUtils.setIsModify(true)
            PhoneUtils.setPHONE(input.toString())
        })
        binding.etPhone.onFocusChangeListener = mFocusChange(binding.etPhone, binding.cleanUserName, binding.vLinePhone)
        binding.etCode.onFocusChangeListener = mFocusChange(binding.etCode, binding.cleanCode, binding.vLineVerifyCode)
        binding.cleanUserName.setOnClickListener { binding.etPhone.setText("") }
        binding.cleanCode.setOnClickListener { binding.etCode.setText("") }
        binding.accountLogin.setOnClickListener {
            open(LoginAccountNewFragment.newInstance())
        }

    }

    private fun loginStatus() {
        if (isEtCode && isEtPhone) {
            binding.login.alpha = 1f
            binding.login.isEnabled = true
        } else {
            binding.login.alpha = 0.6f
            binding.login.isEnabled = false
        }
    }

    private fun startWaitResult() {
        binding.tvSwitch.visibility = View.GONE
        binding.tvTime.visibility = View.VISIBLE
        postDelayed()
    }

    /**
     * Removing the pending callback first means only one countdown chain runs, however often this
     * is called.
     */
    private fun postDelayed() {
        mHandler.removeCallbacks(waitRunnable)
        mHandler.postDelayed(waitRunnable, 1000)
    }

    // Ticks once a second until the verification code can be requested again
    private val waitRunnable = Runnable {
        // Example with maxTime 60: the first tick after one second shows 59, and the 60th tick
        // resets the views and curTime.
        curTime++
        if (curTime >= maxTime) {
            binding.tvSwitch.visibility = View.VISIBLE
            binding.tvSwitch.isEnabled = true
            binding.tvTime.visibility = View.GONE
            binding.tvTime.text = maxTime.toString()
            curTime = 0
        } else {
            binding.tvTime.text = (maxTime - curTime).toString() + "s后重新获取"
            postDelayed()
        }
    }

    /**
     * Shows the loading dialog, which onResponse or the base onFailure hides, and sends the
     * request with loginType "SMS".
     */
    private fun telCodeLogin(tel: String, code: String) {
        showLoadingDialog()
        val request = LoginRequest()
        request.phone = tel
        request.code = code
        request.loginType = "SMS"
        request(request, LoginResponse::class.java)
    }


    /**
     * For a code request, only the response's message is shown. A login response is cast and
     * passed to toHomePage.
     */
    override fun onResponse(request: Request, rsp: Response?) {
        hiddenLoadingDialog()
        when (request) {
            is VerifiCodeRequest -> {
                ToastUtils.showToast(rsp?.errorMessage)
            }
            is LoginRequest -> {
                toHomePage(rsp as LoginResponse)
            }
        }

    }

    /**
     * Runs the base failure handling first. For a login failure, the error message is also shown
     * in the inline toast TextView.
     */
    override fun onFailure(request: Request, errorCode: String, errorMsg: String?) {
        super.onFailure(request, errorCode, errorMsg)
        if (request is LoginRequest) {
            binding.toast.text = errorMsg
        }
    }

    override fun getLoginType(): Int {
        return 2
    }

    override fun onDestroy() {
        // Stops the countdown so the runnable does not touch the binding after the fragment is
        // destroyed.
        mHandler.removeCallbacks(waitRunnable)
        super.onDestroy()
    }

    override fun onBackPress(): Boolean {
        return false
    }

    /**
     * Reacts only to focus changes of the code field, swapping the image while that field has
     * focus.
     */
    override fun controlSealImg(etText: EditText, hasFocus: Boolean) {
        if (binding.etCode != etText) {
            return
        }
        if (hasFocus) {
            binding.sealHand.setImageResource(R.drawable.seal_close_eye)
        } else {
            binding.sealHand.setImageResource(R.drawable.seal_hand)
        }
    }

    /**
     * Gives the class an onEvent-style handler, which greenrobot EventBus needs to find when
     * register is called in initFragment.
     */
    fun onEventMainThread(event: LoginCheckProtocolEvent) {
    }

}

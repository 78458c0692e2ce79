/*
 * Runs the phone and SMS-code step of account retrieval. It prefills the phone field, requests a
 * forgot-password code, and runs a 60-second resend countdown. When the code check succeeds, it
 * opens the confirm screen with the typed phone number. Text watchers keep two flags that gate the
 * next button through loginStatus. One Handler re-posts the countdown runnable every second until
 * curTime reaches maxTime, and onDestroyView cancels it. Server replies come into onResponse and
 * are routed by request type.
 */
package cn.telvobex.feparks.function.login.fragment

import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.LoginRetrieveAccountNewFragmentBinding
import cn.telvobex.feparks.function.login.event.LoginCheckProtocolEvent
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.model.protocol.LoginRequest
import cn.telvobex.feparks.model.protocol.LoginResponse
import cn.telvobex.feparks.model.protocol.ValidateVerifiCodeRequest
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.utils.PhoneUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.SystemUtils

import de.greenrobot.event.EventBus

class LoginRetrieveAccountNewFragment : BaseRetrieveVerifiyNewFragment<LoginRetrieveAccountNewFragmentBinding>() {

    /**
     * isEtCode and isEtPhone are true while their fields hold text, and loginStatus enables the
     * button only when both are true.
     */
    private var isEtCode: Boolean = false//验证码
    private var isEtPhone: Boolean = false
    override fun initFragment() {
        super.initFragment()
        EventBus.getDefault().register(this)
        // A number the user edited earlier, remembered in PhoneUtils, is shown instead of the
        // saved user's phone. The phone watcher sets this flag on every edit.
        if (PhoneUtils.isModify()) {
            if (!PhoneUtils.isEmpty()) {
                binding.etPhone.setText(PhoneUtils.getPHONE())
                binding.etPhone.setSelection(PhoneUtils.getPHONE().length)
            } else {
                binding.etPhone.setText("")
            }
        } else {
            binding.etPhone.setText(getUserDao()?.user?.phone ?: "")
            binding.etPhone.setSelection(getUserDao()?.user?.phone?.length ?: 0)
        }
        binding.login.alpha = 0.6f
        binding.login.isEnabled = false
        binding.login.text = "下一步"
        binding.accountLogin.visibility = View.GONE
        // The watchers are attached in setListener only after the prefill, so setText above never
        // fires them. Without this line, a prefilled number would leave isEtPhone false.
        isEtPhone = !TextUtils.isEmpty(getText(binding.etPhone))
        setListener()
    }

    override fun getLayout(): Int = R.layout.login_retrieve_account_new_fragment

    private fun setListener() {
        // The listener returns false, so the touch still reaches the click listener and the alpha
        // change only gives press feedback.
        binding.login.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.login.alpha = 0.6f
            } else if (event.action == MotionEvent.ACTION_UP) {
                binding.login.alpha = 1f
            }
            false
        }
        // The phone is checked for blank first, then for format. Only a valid number sends the
        // request, and the countdown starts right away without waiting for the reply.
        binding.tvSwitch.setOnClickListener({
            if (StringUtils.isBlank(binding.etPhone.text.toString())) {
                ToastUtils.showToast("亲，请先输入手机号码哦！")

                return@setOnClickListener
            } else if (!CheckUtil.isMobileNO(binding.etPhone.text.toString())) {
                ToastUtils.showToast("请填写正确的手机号码")

                return@setOnClickListener
            } else {
                getVerifyCode(binding.etPhone.text.toString(), VerifiCodeRequest.TYPE_FORGET_PASSWORD, "")
                startWaitResult()
            }
        })
        binding.login.setOnClickListener {
            SystemUtils.closeSoftInputByActivity(activity)
            // The answer to this check is handled in onResponse under ValidateVerifiCodeRequest,
            // which is where the next screen is opened.
            validateCode(getText(binding.etPhone), getText(binding.etCode), "", VerifiCodeRequest.TYPE_FORGET_PASSWORD)
        }

        binding.etCode.addTextChangedListener(mTextWatcher {
            isEtCode = it.length > 0
            loginStatus()
            if (it.length > 0) {
                binding.cleanCode.visibility = View.VISIBLE
            } else {
                binding.cleanCode.visibility = View.GONE
            }
        })
        binding.etPhone.addTextChangedListener(mTextWatcher {
            isEtPhone = it.length > 0
            loginStatus()
            if (it.length > 0) {
                binding.cleanUserName.visibility = View.VISIBLE
            } else {
                binding.cleanUserName.visibility = View.GONE
            }
            // Every edit, including clearing the field, marks the number as modified and stores
            // it. The next initFragment then restores this text.
            PhoneUtils.setIsModify(true)
            PhoneUtils.setPHONE(it.toString())
        })
        // Each field's clear icon and underline follow its own focus through the base helper.
        binding.etPhone.onFocusChangeListener = mFocusChange(binding.etPhone, binding.cleanUserName, binding.vLinePhone)
        binding.etCode.onFocusChangeListener = mFocusChange(binding.etCode, binding.cleanCode, binding.vLineVerifyCode)
        binding.cleanUserName.setOnClickListener { binding.etPhone.setText("") }
        binding.cleanCode.setOnClickListener { binding.etCode.setText("") }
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

    fun onEventMainThread(event: LoginCheckProtocolEvent) {}//ignore

    override fun setBtnStatus(status: Int) {}//ignore


    /**
     * curTime counts one-second ticks of waitRunnable, from 0 up to maxTime.
     */
    private val maxTime = 60
    private var curTime = 0
    private val mHandler = Handler()
    /**
     * For example, the first tick sets curTime to 1 and shows "59s后重新获取". At tick 60 the resend
     * link comes back and curTime is reset to 0, so the next countdown starts from 60 again.
     */
    private val waitRunnable = Runnable {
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

    private fun startWaitResult() {
        binding.tvSwitch.visibility = View.GONE
        binding.tvTime.visibility = View.VISIBLE
        postDelayed()
    }

    private fun postDelayed() {
        // Removing the pending tick first keeps at most one tick queued, so a second start cannot
        // make the countdown run twice as fast.
        mHandler.removeCallbacks(waitRunnable)
        mHandler.postDelayed(waitRunnable, 1000)
    }

    override fun onDestroyView() {
        // The runnable writes to binding, so the pending tick is cancelled before the view goes
        // away. Resetting curTime makes a rebuilt view count from the start.
        mHandler.removeCallbacks(waitRunnable)
        curTime = 0
        super.onDestroyView()
    }


    private fun telCodeLogin(tel: String, code: String) {
        showLoadingDialog()
        val request = LoginRequest()
        request.phone = tel
        request.code = code
        request.loginType = "SMS"
        request(request, LoginResponse::class.java)
    }

    override fun onResponse(request: Request, rsp: Response?) {
        when (request) {
            is VerifiCodeRequest -> {
                hiddenLoadingDialog()
                // A send-code reply only closes the dialog and shows the server's message,
                // whatever the outcome.
                ToastUtils.showToast(rsp?.errorMessage)
            }
            is ValidateVerifiCodeRequest -> {
                hiddenLoadingDialog()
                // Only the forget-password type moves on, and it passes the phone field's current
                // text to the confirm screen.
                if (TextUtils.equals(request.type, VerifiCodeRequest.TYPE_FORGET_PASSWORD)) {
                    open(LoginRetrieveAccountConfirmNewFragment.newInstance(getText(binding.etPhone)))
                }
            }
            is LoginRequest -> {
                toHomePage(rsp as LoginResponse)
            }
        }
    }

    override fun onFailure(request: Request, errorCode: String, errorMsg: String?) {
        super.onFailure(request, errorCode, errorMsg)
    }

    /**
     * Only the code field drives the seal image: it shows closed eyes while that field has focus
     * and the hand image when focus leaves.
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

    override fun onBackPress(): Boolean {
        return false
    }

    override fun getLoginType(): Int {
        return 2
    }

    companion object {
        fun newInstance(): LoginRetrieveAccountNewFragment {
            return LoginRetrieveAccountNewFragment()
        }
    }
}

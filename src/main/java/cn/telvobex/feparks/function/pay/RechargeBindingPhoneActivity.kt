/*
 * An activity that binds the current user's phone number to a pay server through an SMS code.
 * onCreate shows the stored phone read-only and focuses the code field. Tapping tvSwitch validates
 * the phone and sends the code-prepare request. When CheckUtil.isMobileNO accepts the number, it
 * also starts a 60-second countdown: a Handler reposts waitRunnable every second. Tapping login
 * sends the bind request with the entered code. On errorCode "0", onResponse shows a toast, posts
 * BindingPhoneEvent and finishes. onDestroy removes any pending countdown tick.
 */
package cn.telvobex.feparks.function.pay

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.ActBindingPhoneBinding
import cn.telvobex.feparks.function.login.event.LoginSuccessEvent
import cn.telvobex.feparks.function.main.PersonalHomePageActivity
import cn.telvobex.feparks.function.main.utils.CheckUtil
import cn.telvobex.feparks.model.eventbus.BindingPhoneEvent
import cn.telvobex.feparks.model.protocol.TransToFePayServerBindPhoneResponse
import cn.telvobex.feparks.model.protocol.TransToFePayServerBindPhoneRquest
import cn.telvobex.feparks.model.protocol.TransToFePayServerGetPhoneCodeResponse
import cn.telvobex.feparks.model.protocol.TransToFePayServerGetPhoneCodeRquest
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.component.BaseActivity
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.UserVOHelper

import de.greenrobot.event.EventBus

/**
 * 功能：绑定手机
 */

class RechargeBindingPhoneActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setListener runs, so every listener can use the binding with !!.
     */
    var binding: ActBindingPhoneBinding? = null

    /**
     * Created as a field while the activity is constructed on the main thread, so waitRunnable
     * runs there and may touch views.
     */
    private val mHandler = Handler()
    /**
     * The number of seconds elapsed in the current countdown, reset to 0 when the countdown ends.
     */
    private var curTime = 0
    private val maxTime = 60

    /**
     * 获取短信倒计时
     */
    private val waitRunnable = Runnable {
        // Trace: the first tick makes curTime 1 and shows "59s后重新获取". The sixtieth tick reaches
        // maxTime, restores the tvSwitch button and resets the counter.
        curTime++
        if (curTime >= maxTime) {
            binding!!.tvSwitch!!.visibility = View.VISIBLE
            binding!!.tvSwitch!!.isEnabled = true
            binding!!.tvTime!!.visibility = View.GONE
            // tvTime is hidden at this point, and the first tick of the next countdown overwrites
            // this text.
            binding!!.tvTime!!.text = maxTime.toString()
            curTime = 0
        } else {
            binding!!.tvTime!!.text = (maxTime - curTime).toString() + "s后重新获取"
            // The next tick is scheduled only while the countdown is unfinished, so the chain
            // stops by itself at maxTime.
            postDelayed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before setListener, because the listeners attach to views of
        // this binding.
        binding = DataBindingUtil.setContentView<ActBindingPhoneBinding>(this, R.layout.act_binding_phone)

        setListener()
        // 获取当前用户的手机号码
        val phone = UserVOHelper.getInstance().currUserVO.phone
        binding!!.etPhone!!.setText(phone)
        // The phone field is locked to the stored number, so the empty check in the tvSwitch
        // listener only triggers when the stored phone is empty.
        binding!!.etPhone!!.isEnabled = false

        binding!!.etCode!!.isFocusable = true
        binding!!.etCode!!.isFocusableInTouchMode = true
        binding!!.etCode!!.requestFocus()
    }

    private fun setListener() {
        binding!!.tvSwitch!!.setOnClickListener {
            if (TextUtils.isEmpty(getText(binding!!.etPhone!!))) {
                ToastUtils.showToast("请输入手机号码")
            } else {
                getVerifyCode(getText(binding!!.etPhone!!), VerifiCodeRequest.TYPE_FORGET_PASSWORD, "")
                // 倒计时开始执行
                if (CheckUtil.isMobileNO(getText(binding!!.etPhone!!))) {
                    startWaitResult()
                }
            }
        }

        binding?.login?.setOnClickListener {
            // 点击确定
            val bindRequest = TransToFePayServerBindPhoneRquest()
            // The bind request posts to this path, while the code request uses the same path with
            // /prepare appended.
            bindRequest.action = "/pay/feparks/fepayBind/bindPhone"
            // 验证码
            bindRequest.verificationCode = getText(binding!!.etCode!!)
            bindRequest.setIsApproved(false)
            request(bindRequest, TransToFePayServerBindPhoneResponse::class.java)
        }

    }

    /**
     * Trimming makes whitespace-only input count as empty for the checks that follow.
     */
    fun getText(text: EditText): String {
        return text.text.toString().trim()
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(phoneNum: String, type: String, account: String) {
        // The blank check runs before the format check, so an empty number gets the "enter a
        // number" toast rather than the format one.
        if (StringUtils.isBlank(phoneNum)) {
            ToastUtils.showToast("亲，请先输入手机号码哦！")
            return
        }
        if (!CheckUtil.isMobileNO(phoneNum)) {
            ToastUtils.showToast("请填写正确的手机号码")
            return
        }

        val codeRequest = TransToFePayServerGetPhoneCodeRquest()
        codeRequest.action = "/pay/feparks/fepayBind/bindPhone/prepare"
        codeRequest.setIsApproved(false)
        showLoadingDialog()
        request(codeRequest, TransToFePayServerGetPhoneCodeResponse::class.java)

    }

    /**
     * 开始获取验证信息
     */
    private fun startWaitResult() {
        binding!!.tvSwitch!!.visibility = View.GONE
        binding!!.tvTime!!.visibility = View.VISIBLE
        postDelayed()
    }

    /**
     * 一秒后执行下一次倒计时
     */
    private fun postDelayed() {
        // Removing before posting keeps at most one tick queued, so a second start cannot double
        // the countdown speed.
        mHandler.removeCallbacks(waitRunnable)
        mHandler.postDelayed(waitRunnable, 1000)
    }

    override fun onDestroy() {
        // Dropping the pending tick stops waitRunnable from touching the binding after the
        // activity is destroyed.
        mHandler.removeCallbacks(waitRunnable)
        super.onDestroy()
    }

    override fun onFailure(request: Request?, errorCode: String?, errorMsg: String?) {
        super.onFailure(request, errorCode, errorMsg)
    }

    override fun onResponse(request: Request?, resp: Response?) {
        super.onResponse(request, resp)
        hiddenLoadingDialog()
        if (resp is TransToFePayServerGetPhoneCodeResponse) {
            hiddenLoadingDialog()
        } else if (resp is TransToFePayServerBindPhoneResponse) {
            // Only errorCode "0" counts as success. Any other code leaves the screen open with
            // nothing shown here beyond what super.onResponse does.
            if (StringUtils.isEqual("0", resp.errorCode)) {
                ToastUtils.showToast("绑定成功")
                EventBus.getDefault().post(BindingPhoneEvent())
                finish()
            }
        }
    }

    /**
     * 跳到个人首页
     */
    private fun toPersonalHomepage() {
        // Starts the personal home page, posts LoginSuccessEvent(true), then finishes this
        // activity.
        startActivity(PersonalHomePageActivity.newIntent(this))
        EventBus.getDefault().post(LoginSuccessEvent(true))
        finish()
    }

    private val loginType: Int
        get() = 4

    companion object
}

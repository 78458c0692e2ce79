/*
 * Drives the last step of account retrieval: the user types a password twice, and a login button
 * checks that both entries match before it sends an RsaRequest through the inherited request call.
 * Text watchers set two boolean flags that loginStatus reads to set the button's alpha and enabled
 * state. Focus, clear and show-password handlers manage each field's icons. The phone given to
 * newInstance travels in the arguments bundle and is read back in initFragment, which must run
 * before the getters can return it. Login failures show in the toast text view.
 */
package cn.telvobex.feparks.function.login.fragment

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.LoginRetrieveConfirmFragmentBinding
import cn.telvobex.feparks.function.login.base.RsaRequest
import cn.telvobex.feparks.function.login.base.RsaResponse
import cn.telvobex.feparks.function.login.event.LoginCheckProtocolEvent
import cn.telvobex.feparks.function.main.base.IntentDataVo
import cn.telvobex.feparks.model.protocol.LoginRequest
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.utils.SystemUtils
import de.greenrobot.event.EventBus

class LoginRetrieveAccountConfirmNewFragment : BaseRetrieveVerifiyNewFragment<LoginRetrieveConfirmFragmentBinding>() {
    private lateinit var phone: String

    private var dataVo: IntentDataVo? = null

    private var isEtCode = false // 密码输入框是否有字符
    /**
     * Starts as whether phone is non-empty, and is replaced by the new-password watcher on its
     * first edit. Until then, typing only in etPassword can enable the button.
     */
    private var isEtPhone = false // 密码输入框是否有字符

    override fun initFragment() {
        super.initFragment()
        EventBus.getDefault().register(this)
        phone = arguments?.getString("phone").toString()
        // Starts dimmed and disabled; loginStatus enables it once both flags are true.
        binding.login.alpha = 0.6f
        binding.login.isEnabled = false
        binding.login.text = "确定并登录"
        binding.accountLogin.visibility = View.GONE
        isEtPhone = !TextUtils.isEmpty(phone)
        setListener()
    }

    private fun setListener() {
        // Returning false leaves the event unconsumed, so the click listener below still fires
        // after the alpha flicker.
        binding.login.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.login.alpha = 0.6f
            } else if (event.action == MotionEvent.ACTION_UP) {
                binding.login.alpha = 1.0f
            }
            false
        }

        binding.login.setOnClickListener {
            SystemUtils.closeSoftInputByActivity(activity)
            // Compares the two fields as strings. For example, "abc1" and "abc1" send the request,
            // while "abc1" and "abc2" only write the mismatch message into the toast view.
            if (TextUtils.equals(getText(binding.etPassword), getText(binding.etNewPassword))) {
                request(RsaRequest(), RsaResponse::class.java)
            } else {
                binding.toast.text = "两次密码不一致，请重新输入新密码"
            }
        }

        // 监听密码输入框
        binding.etPassword.addTextChangedListener(mTextWatcher {
            // Drives both the button state and the clear icon. Clearing through imgCleanPassword
            // also lands here, hiding the icon again.
            isEtCode = it.isNotEmpty()
            loginStatus()
            if (it.isNotEmpty()) {
                binding.imgCleanPassword.visibility = View.VISIBLE
            } else {
                binding.imgCleanPassword.visibility = View.GONE
            }
        })

        // 监听密码输入框
        binding.etNewPassword.addTextChangedListener(mTextWatcher {
            isEtPhone = it.isNotEmpty()
            loginStatus()
            if (it.isNotEmpty()) {
                binding.imgCleanNewPassword.visibility = View.VISIBLE
            } else {
                binding.imgCleanNewPassword.visibility = View.GONE
            }
        })

        // 密码输入框添加焦点改变监听
        val onFocusChangeListener = mFocusChange(
            binding.etPassword,
            binding.imgCleanPassword,
            binding.vLinePassword
        )
        binding.etPassword.onFocusChangeListener = onFocusChangeListener

        // 新密码输入框添加焦点改变监听
        val onFocusChangeListenerNewPassword = mFocusChange(
            binding.etNewPassword,
            binding.imgCleanNewPassword,
            binding.vLineNewPassword
        )
        binding.etNewPassword.onFocusChangeListener = onFocusChangeListenerNewPassword

        binding.imgCleanPassword.setOnClickListener {
            binding.etPassword.setText("")
        }

        binding.imgCleanNewPassword.setOnClickListener {
            binding.etNewPassword.setText("")
        }

        binding.imgShowPsw.setOnClickListener { view: View ->
            view.isSelected = !view.isSelected;
            // When selected, the transformation is set to show plain text. When deselected, the
            // password input type is set instead, which hides the characters again.
            if (view.isSelected) {
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance();
            } else {
                binding.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
            // Changing the transformation or input type can move the cursor, so it is put back at
            // the end of any existing text.
            if (!TextUtils.isEmpty(binding.etPassword.text)) {
                binding.etPassword.setSelection(binding.etPassword.length());
            }
        }
        binding.imgShowNewPsw.setOnClickListener { view: View ->
            view.isSelected = !view.isSelected;
            if (view.isSelected) {
                binding.etNewPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance();
            } else {
                binding.etNewPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
            if (!TextUtils.isEmpty(binding.etNewPassword.text)) {
                binding.etNewPassword.setSelection(binding.etNewPassword.length());
            }
        }

    }

    /**
     * 登录失败时显示错误信息
     */
    override fun onFailure(request: Request, errorCode: String, errorMsg: String?) {
        // Only login failures are shown inline. Every other request type goes to the base class
        // handling.
        if (request is LoginRequest) {
            binding.toast.text = errorMsg
        } else
            super.onFailure(request, errorCode, errorMsg)
    }

    private fun loginStatus() {
        // Both flags must be true. Emptying either field dims the button to 0.6 and disables it.
        if (isEtCode && isEtPhone) {
            binding.login.alpha = 1.0f
            binding.login.isEnabled = true
        } else {
            binding.login.alpha = 0.6f
            binding.login.isEnabled = false
        }

    }

    override fun getPassword(): String {
        return getText(binding.etPassword)
    }

    /**
     * The user name and the phone both return the phone taken from the arguments.
     */
    override fun getUserName(): String {
        return phone
    }

    override fun getPhone(): String {
        return phone
    }

    override fun getLoginType(): Int {
        return 4
    }

    companion object {
        fun newInstance(phone: String?): LoginRetrieveAccountConfirmNewFragment {
            return LoginRetrieveAccountConfirmNewFragment().apply {
                // Stored under the "phone" key read in initFragment. A null phone is stored as
                // null.
                arguments = Bundle().apply {
                    putString("phone", phone)
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.login_retrieve_confirm_fragment

    override fun onBackPress() = false

    override fun setBtnStatus(status: Int) {
    }

    override fun controlSealImg(etText: EditText, hasFocus: Boolean) {
    }

    /**
     * EventBus matches this method by its name when the fragment registers in initFragment. The
     * empty body means the event is received but ignored.
     */
    fun onEventMainThread(event: LoginCheckProtocolEvent) {}
}

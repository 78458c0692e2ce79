/*
 * Shared logic for the code-login and password-recovery fragments. Subclasses supply the username,
 * password, phone, login type and seal-image behaviour, while this class sends and checks SMS
 * codes and runs the login. Login happens in two steps: when an RsaRequest reply arrives,
 * onResponse installs the key in CorePark and sends a LoginRequest with either RSA-encrypted or
 * SHA1-hashed credentials. The LoginResponse then goes to toHomePage, which saves it through
 * userDao. userDao is created in initFragment, so initFragment must run before a login completes.
 */
package cn.telvobex.feparks.function.login.fragment

import android.databinding.ViewDataBinding
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import cn.telvobex.CorePark
import cn.telvobex.feparks.R
import cn.telvobex.feparks.db.UserDao
import cn.telvobex.feparks.function.login.base.RsaRequest
import cn.telvobex.feparks.function.login.base.RsaResponse
import cn.telvobex.feparks.function.login.event.LoginSuccessEvent
import cn.telvobex.feparks.function.login.model.RsaManager
import cn.telvobex.feparks.function.main.PersonalHomePageActivity
import cn.telvobex.feparks.function.register.ParkListActivity
import cn.telvobex.feparks.model.protocol.LoginRequest
import cn.telvobex.feparks.model.protocol.LoginResponse
import cn.telvobex.feparks.model.protocol.ValidateVerifiCodeRequest
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest
import cn.telvobex.feparks.protocol.impl.FeParkRsaServices
import cn.telvobex.support.component.NewBaseLoginFragment
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.storage.PreferencesUtils
import cn.telvobex.support.utils.EncryptUtils

import de.greenrobot.event.EventBus

/**
 * 验证码登录、找回密码页的公共部分：发送/校验验证码，输入框焦点与清除按钮，
 * 取公钥后用 getUserName/getPassword/getPhone/getLoginType 登录，登录成功进入首页
 */
abstract class BaseRetrieveVerifiyNewFragment<B : ViewDataBinding> : NewBaseLoginFragment<B>() {

    @JvmField
    var userDao: UserDao? = null

    /**
     * Returns null if initFragment has not run yet.
     */
    fun getUserDao(): UserDao? = userDao

    /**
     * Sent as text in LoginRequest.loginType and written onto the LoginResponse in toHomePage.
     */
    abstract fun getLoginType(): Int

    abstract fun setBtnStatus(status: Int)

    /** 输入框焦点变化时切换海豹图片 */
    abstract fun controlSealImg(etText: EditText, hasFocus: Boolean)

    /**
     * These default to empty strings. A subclass that logs in must override them, because
     * onResponse builds the credentials from them.
     */
    open fun getUserName(): String = ""

    open fun getPassword(): String = ""

    open fun getPhone(): String = ""

    /**
     * Creates the DAO that toHomePage uses to save the login result.
     */
    override fun initFragment() {
        userDao = UserDao()
    }

    /**
     * The text is trimmed, so a field holding only spaces yields an empty string.
     */
    fun getText(editText: EditText): String = editText.text.toString().trim()

    /**
     * Wraps a lambda as a TextWatcher that receives the current text on every change; the before
     * and after callbacks do nothing.
     */
    fun mTextWatcher(onChanged: (CharSequence) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onChanged(s)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * 获得焦点时有内容才显示清除按钮，下划线变色
     */
    fun mFocusChange(etText: EditText, cleanView: View, lineView: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            // The clear button appears on focus only if there is text; for example, an empty field
            // gaining focus keeps the button hidden.
            cleanView.visibility = if (etText.text.isNotEmpty()) View.VISIBLE else View.GONE
            lineView.setBackgroundColor(resources.getColor(R.color.line_with_text_bg))
        } else {
            cleanView.visibility = View.GONE
            lineView.setBackgroundColor(resources.getColor(R.color.edit_line_no_fous))
        }
        // Called on both gaining and losing focus, so the subclass can switch the seal image
        // either way.
        controlSealImg(etText, hasFocus)
    }

    /**
     * Shows the loading dialog, then sends the phone number and code type; the reply is read as a
     * base Response.
     */
    fun getVerifyCode(phoneNum: String, type: String, account: String) {
        val request = VerifiCodeRequest()
        request.setPhoneNo(phoneNum)
        request.setType(type)
        showLoadingDialog()
        request(request, Response::class.java)
    }

    /**
     * Follows the same pattern as getVerifyCode, sending the phone number, the typed code and the
     * type for the server to check.
     */
    fun validateCode(phoneNo: String, code: String, account: String, type: String) {
        val request = ValidateVerifiCodeRequest()
        request.phoneNo = phoneNo
        request.code = code
        request.type = type
        showLoadingDialog()
        request(request, Response::class.java)
    }

    override fun onResponse(request: Request, rsp: Response?) {
        if (request is RsaRequest) {
            // The reply is cast to RsaResponse, so an RsaRequest must be answered with that type.
            val publicKey = (rsp as RsaResponse).publicKey
            // With no key, the username is sent as is and the password as the SHA1 of username
            // followed by password. For example, user a with password b hashes the string ab.
            if (TextUtils.isEmpty(publicKey)) {
                CorePark.setsFeRsaService(FeParkRsaServices(""))
                userLogin(getUserName(), EncryptUtils.SHA1(getUserName() + getPassword()))
            } else {
                // The service is replaced before encrypting because RsaManager.encrptString reads
                // it from CorePark, so both values are encrypted with this key.
                CorePark.setsFeRsaService(FeParkRsaServices(publicKey))
                userLogin(RsaManager.encrptString(getUserName()), RsaManager.encrptString(getPassword()))
            }
        } else if (request is LoginRequest) {
            // toHomePage hides the loading dialog that userLogin showed.
            toHomePage(rsp as LoginResponse)
        }
    }

    private fun userLogin(username: String, password: String) {
        showLoadingDialog()
        val request = LoginRequest()
        request.username = username
        // The same value fills both username and phoneNo, while phone comes separately from
        // getPhone.
        request.phoneNo = username
        request.password = password
        request.phone = getPhone()
        // The type is sent as text; for example, type 2 becomes "2".
        request.loginType = getLoginType().toString()
        request(request, LoginResponse::class.java)
    }

    fun toHomePage(resp: LoginResponse) {
        hiddenLoadingDialog()
        // The login type is set on the response before saving, so the stored record includes it.
        resp.loginType = getLoginType()
        // The !! throws if initFragment has not run and userDao is still null.
        userDao!!.saveForLoginSuccess(resp)
        // New users go to the park list and the activity stays open. Existing users have their
        // trust flag stored, the home page opened, a success event posted and the activity
        // finished.
        if (resp.isNews) {
            startActivity(ParkListActivity.newIntent(activity, true))
        } else {
            PreferencesUtils.getInstance().putPreferences("is_trust", resp.is_trust)
            startActivity(PersonalHomePageActivity.newIntent(activity))
            // Posted with true so other EventBus subscribers can react to the login.
            EventBus.getDefault().post(LoginSuccessEvent(true))
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters this fragment from the default EventBus when its view is destroyed.
        EventBus.getDefault().unregister(this)
    }
}

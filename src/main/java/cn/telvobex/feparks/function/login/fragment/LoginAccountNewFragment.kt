/*
 * Runs a phone-number-and-password login screen. It fills in the phone field, enables the login
 * button only when both fields have text, and checks a stored privacy-protocol flag before it logs
 * in. A normal login takes two requests. First an RsaRequest asks for a public key, and its answer
 * in onResponse decides how the credentials are encoded. Then a LoginRequest is sent, and its
 * answer saves the user and opens either the park list or the personal home page. The text
 * watchers set isEtPhone and isEtCode, and loginStatus reads them to decide whether the login
 * button is enabled.
 */
package cn.telvobex.feparks.function.login.fragment

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.MotionEvent
import android.view.View

import cn.telvobex.CorePark
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.LoginUserPasswordNewFragmentBinding
import cn.telvobex.feparks.db.UserDao
import cn.telvobex.feparks.function.login.activity.LoginNewActivity
import cn.telvobex.feparks.function.login.base.RsaRequest
import cn.telvobex.feparks.function.login.base.RsaResponse
import cn.telvobex.feparks.function.login.event.LoginSuccessEvent
import cn.telvobex.feparks.function.login.model.PrivateDeployModel
import cn.telvobex.feparks.function.login.model.RsaManager
import cn.telvobex.feparks.function.main.PersonalHomePageActivity
import cn.telvobex.feparks.function.register.ParkListActivity
import cn.telvobex.feparks.model.eventbus.RegisterSuccessEvent
import cn.telvobex.feparks.model.protocol.LoginRequest
import cn.telvobex.feparks.model.protocol.LoginResponse
import cn.telvobex.feparks.model.protocol.homepage.LaunchImageRequest
import cn.telvobex.feparks.protocol.impl.FeParkRsaServices
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.component.NewBaseLoginFragment
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.storage.PreferencesUtils
import cn.telvobex.support.utils.EncryptUtils
import cn.telvobex.support.utils.PhoneUtils
import cn.telvobex.support.utils.SystemUtils

import de.greenrobot.event.EventBus

/**
 * Registers itself with EventBus in initFragment, so onEventMainThread below receives
 * RegisterSuccessEvent posts.
 */
class LoginAccountNewFragment : NewBaseLoginFragment<LoginUserPasswordNewFragmentBinding>() {

    private var mModel: PrivateDeployModel? = null
    /**
     * clickTimes and lastClickTime count quick taps on sealHand, which opens the debug mode.
     */
    private var clickTimes: Int = 0
    private var lastClickTime: Long = 0
    /**
     * True while the phone field is non-empty; the phone watcher updates it and loginStatus reads
     * it.
     */
    private var isEtPhone: Boolean = false
    /**
     * True while the password field is non-empty; the password watcher updates it.
     */
    private var isEtCode: Boolean = false
    private val isDebug = true
    private var userDao: UserDao? = null


    /**
     * Picks the phone number to show. If PhoneUtils marks it as modified, the stored PHONE value
     * is used, even when it is blank. Otherwise the phone of the saved user is used, or an empty
     * field if there is none. The cursor is placed after the text.
     */
    override fun initFragment() {
        mModel = PrivateDeployModel()
        userDao = UserDao()

        val user = userDao?.getUser()
        //如果手机账号不为空 在设置里已经修改，则显示修改后的手机号码
        if (PhoneUtils.isModify()) {
            if (!PhoneUtils.isEmpty()) {
                binding.etPhone?.setText(PhoneUtils.getPHONE())
                binding.etPhone?.setSelection(PhoneUtils.getPHONE().length)
            } else {
                binding.etPhone?.setText("")
            }
        } else {
            if (!TextUtils.isEmpty(user?.phone)) {
                binding.etPhone?.setText(user?.phone)
                binding.etPhone?.setSelection(user?.phone?.length ?: 0)
            } else {
                binding.etPhone?.setText("")
            }
        }

        binding.etPhone?.setHint("请输入手机号码")

        binding.login.alpha = 0.6f
        binding.login.setEnabled(false)
        // The watchers are not attached yet, so this flag is set by hand from the filled-in text.
        // isEtCode stays false, so the button stays disabled until a password is typed.
        isEtPhone = binding.etPhone.text.toString().trim().isNotEmpty()
        // Listeners are attached only after the setText calls above. Otherwise the phone watcher
        // would fire and mark the phone as modified before the user typed anything.
        setListener()
        EventBus.getDefault().register(this)
    }

    private fun setListener() {

        binding.verifyLogin.setOnClickListener {
            open(LoginVerifiPhoneNewFragment.newInstance())
        }
        binding.forgetPass.setOnClickListener {
            open(LoginRetrieveAccountNewFragment.newInstance())
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Every change stores the text in PhoneUtils and sets the modified flag, including
            // clearing and programmatic setText. The next initFragment then shows this text
            // instead of the saved user's phone.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) {
                    binding.cleanUserName.visibility = View.VISIBLE
                } else {
                    binding.cleanUserName.visibility = View.GONE
                }
                PhoneUtils.setIsModify(true)
                PhoneUtils.setPHONE(s.toString())
                isEtPhone = s.isNotEmpty()
                loginStatus()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Only the focused field shows its clear icon, and the other field's icon is hidden. The
        // underline colour also shows which field has focus.
        binding.etPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (binding.etPhone.text.toString().isNotEmpty()) {
                    binding.cleanUserName.visibility = View.VISIBLE
                }
                binding.imgCleanPassword.visibility = View.GONE
                binding.vLinePhone.setBackgroundColor(resources.getColor(R.color.line_with_text_bg))
            } else {
                binding.cleanUserName.visibility = View.GONE
                binding.vLinePhone.setBackgroundColor(resources.getColor(R.color.edit_line_no_fous))
            }
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) {
                    binding.imgCleanPassword.visibility = View.VISIBLE
                } else {
                    binding.imgCleanPassword.visibility = View.GONE
                }
                isEtCode = s.isNotEmpty()
                loginStatus()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (binding.etPassword.text.toString().isNotEmpty()) {
                    binding.imgCleanPassword.visibility = View.VISIBLE
                }
                binding.cleanUserName.visibility = View.GONE
                binding.vLinePassword.setBackgroundColor(resources.getColor(R.color.line_with_text_bg))
                // The seal image changes while the password field has focus and changes back when
                // focus leaves.
                binding.sealHand.setImageResource(R.drawable.seal_close_eye)
            } else {
                binding.imgCleanPassword.visibility = View.GONE
                binding.vLinePassword.setBackgroundColor(resources.getColor(R.color.edit_line_no_fous))
                binding.sealHand.setImageResource(R.drawable.seal_hand)
            }
        }

        // Clearing a field fires its watcher, so the login button is disabled again.
        binding.cleanUserName.setOnClickListener { binding.etPhone.setText("") }
        binding.imgCleanPassword.setOnClickListener { binding.etPassword.setText("") }

        binding.login.setOnClickListener {
            // Login is refused until the stored PROTOCOL_READ flag is true; it defaults to false.
            if (!PreferencesUtils.getInstance().getPreferences<Boolean>("PROTOCOL_READ", false)) {
                ToastUtils.showToast("请阅读并勾选隐私政策")
                return@setOnClickListener
            }
            SystemUtils.closeSoftInputByActivity(activity)
            login()
        }
        // When selected, the password is shown as plain text through
        // HideReturnsTransformationMethod. When deselected, the input type is set back to a text
        // password. The cursor is then put back at the end of any existing text.
        binding.imgShowPsw.setOnClickListener {
            it.isSelected = !it.isSelected

            if (it.isSelected) {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            if (!TextUtils.isEmpty(binding.etPassword.text)) {
                binding.etPassword.setSelection(binding.etPassword.length())
            }
        }
        // Fades the button while it is pressed. It returns false, so the event is not consumed and
        // the click listener still runs.
        binding.login.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN)
                binding.login.alpha = 0.6f
            else if (event.action == MotionEvent.ACTION_UP)
                binding.login.alpha = 1.0f
            false
        }

        //用户显示debug页面
        binding.sealHand.setOnClickListener {
            // A tap within 200 ms of the previous tap adds one to the count; a slower tap resets
            // the count to 1. For example, taps at 0, 150, 300, 450 and 600 ms count 1 to 5, and
            // the fifth tap calls toDebugMode. A sixth quick tap makes the count 6, so no second
            // call is made.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < 200) {
                ++clickTimes
            } else {
                clickTimes = 1
            }
            lastClickTime = currentTime
            if (clickTimes == 5) {
                (activity as LoginNewActivity).toDebugMode()
            }
        }


    }

    /**
     * Called by both watchers. The button is enabled at full opacity only when both fields are
     * non-empty.
     */
    private fun loginStatus() {
        if (isEtCode && isEtPhone) {
            binding.login.alpha = 1.0f
            binding.login.setEnabled(true)
        } else {
            binding.login.alpha = 0.6f
            binding.login.setEnabled(false)
        }
    }

    override fun getLayout() = R.layout.login_user_password_new_fragment


    override fun onBackPress() = false

    /**
     * Stops with a toast if either field is empty. When debug_url equals the listed address, the
     * key request is skipped and the password sent is the SHA1 of the phone followed by the
     * password.
     */
    private fun login() {

        val username = userName
        val password = Password
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast(R.string.username_hint_2)
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.password_hint)
            return
        }
        if (TextUtils.equals("http://m.parkhub.example", PreferencesUtils.getInstance().getPreferences<String>("debug_url", ""))) {
            userLogin(userName, EncryptUtils.SHA1(userName + Password))
            return
        }
        showLoadingDialog()
        getRsaPulicKey()
    }

    /**
     * The answer arrives in onResponse, which then sends the LoginRequest.
     */
    private fun getRsaPulicKey() {
        request(RsaRequest(), RsaResponse::class.java)
    }

    private val userName: String
        get() = binding.etPhone.text.toString()

    private val Password: String
        get() = binding.etPassword.text.toString()


    /**
     * An empty public key stores an FeParkRsaServices built with an empty string and sends a SHA1
     * hash of phone plus password. Otherwise the key is stored, and the phone and the password are
     * each encrypted separately by RsaManager. The loading dialog is hidden only when the
     * LoginRequest is answered.
     */
    override fun onResponse(request: Request, rsp: Response?) {
        if (request is RsaRequest) {
            val publicKey = (rsp as RsaResponse).publicKey
            if (TextUtils.isEmpty(publicKey)) {
                CorePark.setsFeRsaService(FeParkRsaServices(""))
                userLogin(userName, EncryptUtils.SHA1(userName + Password))
            } else {
                CorePark.setsFeRsaService(FeParkRsaServices(publicKey))
                userLogin(RsaManager.encrptString(userName), RsaManager.encrptString(Password))
            }

        } else if (request is LoginRequest) {
            hiddenLoadingDialog()
            toHomePage(rsp as LoginResponse)
        }
    }

    /**
     * Failures of LaunchImageRequest are ignored and do not reach the base class. For a failed
     * login, the server message is also shown in the toast text view.
     */
    override fun onFailure(request: Request, errorCode: String?, errorMsg: String?) {
        if (request is LaunchImageRequest) {
            return
        }
        super.onFailure(request, errorCode, errorMsg)
        if (request is LoginRequest) {
            binding.toast.text = errorMsg
        }

    }

    /**
     * Sets loginType to 1 before saving the response and stores is_trust in preferences. A
     * response marked isNews opens ParkListActivity with true and keeps this activity. Any other
     * response goes to the personal home page.
     */
    private fun toHomePage(resp: LoginResponse) {
        resp.loginType = 1
        userDao!!.saveForLoginSuccess(resp)
        PreferencesUtils.getInstance().putPreferences("is_trust", resp.`is_trust`)
        if (resp.isNews) {
            activity!!.startActivity(ParkListActivity.newIntent(activity as Context?, true))
        } else {
            toPersonalHomepage()
        }
    }

    /**
     * Starts the home page, posts LoginSuccessEvent(true), and then finishes the host activity.
     */
    private fun toPersonalHomepage() {
        startActivity(PersonalHomePageActivity.newIntent(activity as Context?))
        EventBus.getDefault().post(LoginSuccessEvent(true))
        val activity = activity
        activity?.finish()
    }

    /**
     * The same value is sent as both username and phoneNo. It may be plain, hashed or encrypted,
     * depending on the caller.
     */
    private fun userLogin(username: String, password: String) {
        val request = LoginRequest()
        request.username = username
        request.phoneNo = username
        request.password = password
        request(request, LoginResponse::class.java)
    }

    /**
     * Gives the EventBus registration in initFragment an onEventMainThread handler for
     * RegisterSuccessEvent; its body does nothing.
     */
    fun onEventMainThread(event: RegisterSuccessEvent) {}


    companion object {

        var LOGIN_BEGIN = 0
        var LOGIN_ERROR = 1

        fun newInstance(): LoginAccountNewFragment {
            return LoginAccountNewFragment()
        }
    }
}

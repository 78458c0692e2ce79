/*
 * A dialog where the user enters a pay password and it is checked. When the grid input is
 * complete, the SHA1 hash of the entered value is sent in a ValidatePaypasswordRequest. On
 * success, the typed password is stored through PayUtils, the keyboard closes, the callback from
 * setCheckListener runs and the dialog dismisses. On failure, the grid is cleared unless the error
 * code is "100", which shows a network-error toast. The setters return the dialog so they can be
 * chained before it is shown.
 */
package cn.telvobex.feparks.function.pay.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.Toast

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.CheckPayPasswordFragmentDialogBinding
import cn.telvobex.feparks.model.protocol.ValidatePaypasswordRequest
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.component.NewBaseDialogFragment
import cn.telvobex.support.http.base.Request
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.utils.EncryptUtils
import cn.telvobex.support.utils.PayUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.SystemUtils
import cn.telvobex.support.view.password.GridPasswordView

class CheckPayPasswordDialog : NewBaseDialogFragment<CheckPayPasswordFragmentDialogBinding>() {
    private var listener: (() -> Unit)? = null
    private var amount: String? = null
    /**
     * When true, the close button finishes the hosting activity instead of only dismissing this
     * dialog.
     */
    private var isFinish = true

    fun setCheckListener(listener: (() -> Unit)): CheckPayPasswordDialog {
        this.listener = listener
        return this
    }

    fun setIsFinishAct(finish: Boolean): CheckPayPasswordDialog {
        this.isFinish = finish
        return this
    }

    fun setOrderInfo(amount: String): CheckPayPasswordDialog {
        this.amount = amount
        return this
    }

    override fun getLayout(): Int {
        return R.layout.check_pay_password_fragment_dialog
    }

    override fun initDialog() {
        binding.payPswView.setOnPasswordChangedListener(object : GridPasswordView.OnPasswordChangedListener {
            override fun onInputFinish(psw: String) {
                checkPassword(psw)
            }
        })

        binding.close.setOnClickListener {
            if (isFinish) activity?.finish() else dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Opens the soft keyboard as soon as the dialog is shown, so the password can be typed
        // right away.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog.window
        val params = window!!.attributes
        // Dims the content behind the dialog to 70 percent.
        params.dimAmount = 0.7f
        window.attributes = params
    }

    private fun checkPassword(inputPassword: String?) {
        try {
            // The blank check reads the view's current text, while the hash below uses the value
            // passed in from onInputFinish.
            val password = binding.payPswView.passWord
            if (StringUtils.isBlank(password)) {
                Toast.makeText(context, R.string.error_pay_password_empty, Toast.LENGTH_SHORT).show()
                return
            }

            val request = ValidatePaypasswordRequest()
            request.paypassword = EncryptUtils.SHA1(inputPassword)
            request4Https(request, Response::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            clearPassword()
            Toast.makeText(context, R.string.error_auth_card_2, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResponse(request: Request, response: Response) {
        super.onResponse(request, response)
        // Stores the plain grid text, not the SHA1 hash sent to the server.
        PayUtils.savePayPassword(binding.payPswView.passWord)
        SystemUtils.closeSoftInput(context, binding.payPswView)
        listener?.invoke()
        // The response arrives asynchronously, so this dismissal does not throw if the host's
        // state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onFailure(request: Request, errorCode: String, errorMessage: String?) {
        super.onFailure(request, errorCode, errorMessage)
        // Code "100" keeps the typed digits so the user can retry after the connection returns.
        if (TextUtils.equals("100", errorCode)) {
            ToastUtils.showToast("网络异常，请检查网络后重试！")
            return
        }
        clearPassword()
    }

    private fun clearPassword() {
        binding.payPswView.clearPassword()
    }

}

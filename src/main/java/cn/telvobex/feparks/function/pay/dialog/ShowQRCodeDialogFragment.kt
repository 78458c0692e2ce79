/*
 * Full-screen dialog that renders a token either as a 260dp square QR code or as a screen-wide,
 * 120dp-tall barcode with the grouped text beneath it. Callers chain setToken and setShowQrCode
 * before showing. initDialog then draws once, and notification redraws when the token changes
 * while the view exists. Tapping anywhere dismisses, and isDismiss records this so callers can
 * tell the dialog is gone.
 */
package cn.telvobex.feparks.function.pay.dialog

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.ShowQrCodeDialogFragmentBinding
import cn.telvobex.support.component.NewBaseDialogFragment
import cn.telvobex.support.utils.ScreenUtils

import com.xys.libzxing.zxing.encoding.BarCodeUtils
import com.xys.libzxing.zxing.encoding.EncodingUtils

/**
 * 放大显示付款码（二维码或条形码），点击任意处关闭
 */
class ShowQRCodeDialogFragment : NewBaseDialogFragment<ShowQrCodeDialogFragmentBinding>() {
    private var token: String? = null
    private var isShowQrCode = true
    var isDismiss = false

    fun setToken(token: String): ShowQRCodeDialogFragment {
        this.token = token
        return this
    }

    fun setShowQrCode(isShowQrCode: Boolean): ShowQRCodeDialogFragment {
        this.isShowQrCode = isShowQrCode
        return this
    }

    override fun getLayout(): Int = R.layout.show_qr_code_dialog_fragment

    override fun initDialog() {
        binding.root.setOnClickListener { dismiss() }
        showCode()
    }

    /**
     * 付款码刷新后同步更新
     */
    fun notification(token: String) {
        this.token = token
        // Before initDialog runs, binding is null, so only the token is stored and showCode picks
        // it up later.
        if (binding != null) showCode()
    }

    private fun showCode() {
        // A null token leaves the image as it is.
        val code = token ?: return
        if (isShowQrCode) {
            binding.codeImg.setImageBitmap(EncodingUtils.createQRCode(code, ScreenUtils.dp2px(260), ScreenUtils.dp2px(260), null))
            binding.codeTv.visibility = View.GONE
        } else {
            binding.codeImg.setImageBitmap(BarCodeUtils.CreateOneDCode(code, ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(120)))
            // Puts a space after every four characters, then trims the trailing one: "123456789"
            // becomes "1234 5678 9" and "12345678" becomes "1234 5678".
            binding.codeTv.text = code.replace("(.{4})".toRegex(), "$1 ").trim()
            binding.codeTv.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isDismiss = true
    }
}

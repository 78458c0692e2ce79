/*
 * Shows the same three-piece text as a DialogFragment that tapping outside or pressing back cannot
 * close. The fragment system drives it: onCreateView strips the title and background and inflates
 * the layout, initView wires the buttons and the tappable text, and onStart sizes the window.
 * Buttons and text only call the listener, so the dialog stays open until something else dismisses
 * it.
 */
package cn.telvobex.feparks.function.login.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import cn.telvobex.feparks.R

class ProtocolDialogFragment : DialogFragment() {
    /**
     * While null, taps on the buttons and the blue text do nothing.
     */
    private var mListener: OnConfirmListener? = null

    fun setLisetner(listener: OnConfirmListener): ProtocolDialogFragment {
        mListener = listener
        return this
    }

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature has to run before the window's content is set, which is why it is done
        // here, before the view is returned.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view : View = inflater.inflate(R.layout.protocol_dialog_fragment_layout,container,false)
        initView(view)
        return view
    }

    override fun onStart() {
        // Sizing runs after super.onStart: width is 80% of the display, e.g. 1080 pixels gives
        // 864, and height wraps the content.
        super.onStart()
        val dm : DisplayMetrics  = DisplayMetrics()
        this.activity!!.windowManager.defaultDisplay.getMetrics(dm)
        dialog.window!!.setLayout((dm.widthPixels* 0.8).toInt(),ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private  fun initView(view : View) {
        val tvContent = view.findViewById<TextView>(R.id.text)
        topicContent(tvContent)
        view.findViewById<View>(R.id.confirm_btn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                mListener?.onConfirm()
            }
        })
        view.findViewById<View>(R.id.cancel_btn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                mListener?.onClean()
            }
        })
        // Cancelling is switched off, and the key listener below also swallows back, so only code
        // reacting to the buttons can close the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog can only be closed through its buttons
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    /**
     * Highlights only PROTOCOL_CONTENT, between PROTOCOL_HEAD.length and that plus
     * PROTOCOL_CONTENT.length; unlike ProtocolDialog, the tap does not dismiss anything.
     */
    private fun topicContent(tvContent: TextView) {
        val sb = SpannableStringBuilder()
        sb.append(PROTOCOL_HEAD + PROTOCOL_CONTENT + PROTOCOL_BOOTOM)
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mListener?.onShowProtocol()
            }
        }, PROTOCOL_HEAD.length, PROTOCOL_HEAD.length + PROTOCOL_CONTENT.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = sb
        sb.setSpan(ForegroundColorSpan(Color.parseColor("#2299EE")), PROTOCOL_HEAD.length, PROTOCOL_HEAD.length + PROTOCOL_CONTENT.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = sb
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun onClean()
        fun onShowProtocol()
    }

    companion object {
        private const val PROTOCOL_HEAD = "   欢迎使用AI园区App！在你使用时，需要连接数据网络或者WLAN网络，产生的流量费用请咨询当地运营商;" +
                "并收集信息有：设备型号、操作系统、唯一设备标识符、登录IP地址、园圈软件版本号、接入网络（网络方式、类型和状态）、网络质量数据、" +
                "设备加速器、操作日志、服务日志信息（搜索、查看操作的记录、服务故障信息、引荐网址等信息）、地理位置信息（服务表单需要获取用户位置以便上传信息）、" +
                "MAC地址（Android设备使用分享至第三方功能时）。AI园区非常重视你的隐私保护和个人信息保护。在你使用AI园区App服务前，请认真阅读"

        private const val PROTOCOL_CONTENT = "《服务协议条款及隐私政策》"
        private var PROTOCOL_BOOTOM = "全部条款，你同意并接受全部条款后再开始使用我们的服务。"
    }
}

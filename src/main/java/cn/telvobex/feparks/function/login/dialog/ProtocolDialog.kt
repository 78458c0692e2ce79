/*
 * Shows an AlertDialog whose text has a tappable blue middle piece. Callers chain setActivity and
 * setLisetner, then call show, which inflates the layout into the dialog window and wires both
 * buttons. Each button and the tappable text dismiss the dialog, then call one listener method if
 * a listener is set.
 */
package cn.telvobex.feparks.function.login.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.support.v7.app.AlertDialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.telvobex.feparks.R
import cn.telvobex.support.utils.ScreenUtils

class ProtocolDialog {
    /**
     * Must be set through setActivity before show, since show reads it with !! and throws if it is
     * null.
     */
    private var mActivity: Activity? = null
    private var mListener: OnConfirmListener? = null

    fun setActivity(act: Activity): ProtocolDialog {
        mActivity = act
        return this
    }

    fun setLisetner(listener: OnConfirmListener): ProtocolDialog {
        mListener = listener
        return this
    }

    fun  show()  {
        val confirmDialog = AlertDialog.Builder(ContextThemeWrapper(mActivity, R.style.AlertDialogCustom)).create()!!
        // The dialog is shown before its window content is set, so the inflated layout replaces
        // the content AlertDialog builds while showing.
        confirmDialog.show()
        val inflater : LayoutInflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view : View = inflater.inflate(R.layout.protocol_dialog_fragment_layout, null)
        // Minimum width is 90% of the screen width, truncated to an int; for example a 1080-pixel
        // screen gives 972.
        view.minimumWidth = (ScreenUtils.getScreenWidth() * 0.9f).toInt()
        confirmDialog.window!!.apply {
            setContentView(view)
            val tvContent = findViewById<TextView>(R.id.text)
            topicContent(tvContent,confirmDialog)
            findViewById<View>(R.id.confirm_btn).setOnClickListener(object : View.OnClickListener{
                override fun onClick(clicked: View?) {
                    confirmDialog.dismiss()
                    mListener?.onConfirm()
                }
            })
            findViewById<View>(R.id.cancel_btn).setOnClickListener(object : View.OnClickListener{
                override fun onClick(clicked: View?) {
                    confirmDialog.dismiss()
                    mListener?.onClean()
                }
            })
        }
    }

    /**
     * The span covers PROTOCOL_CONTENT only, from the end of PROTOCOL_HEAD to that end plus
     * PROTOCOL_CONTENT's length, so the head and bottom text stay plain.
     */
    private fun topicContent(tvContent: TextView,confirmDialog: AlertDialog) {
        val  sb = SpannableStringBuilder()
        sb.append(PROTOCOL_HEAD + PROTOCOL_CONTENT + PROTOCOL_BOOTOM)
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                confirmDialog.dismiss()
                mListener?.onShowProtocol()
            }
        }, PROTOCOL_HEAD.length, PROTOCOL_HEAD.length + PROTOCOL_CONTENT.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = sb
        sb.setSpan(ForegroundColorSpan(Color.parseColor("#2299EE")), PROTOCOL_HEAD.length, PROTOCOL_HEAD.length + PROTOCOL_CONTENT.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what passes touches on to the ClickableSpan; without it tapping
        // the middle text would do nothing.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = sb
    }

    /**
     * Each callback runs only after the dialog is dismissed; onShowProtocol comes from the
     * tappable text.
     */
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

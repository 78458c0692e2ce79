/*
 * Bottom sheet menu that inflates five tappable rows and sends each tap either to a registered
 * listener or to a default PRouter destination. Two listener types can be set through overloads of
 * setMoreDialogListener. When both are set, moreListener wins for the consumption-detail row.
 * Scanning only consults yftListener, while settings, agreement and cancel only consult
 * moreListener. Every row except cancel dismisses before dispatching. onStart pins the window to
 * the bottom at full width.
 */
package cn.telvobex.feparks.function.pay.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import cn.telvobex.feparks.R
import cn.telvobex.feparks.function.main.utils.PRouter
import cn.telvobex.support.http.XHttpClient

/**
 * 园付通页面右上角的“更多”：消费明细、扫一扫、园付通设置、服务协议。
 * 没有设置回调的选项按默认方式打开对应页面。
 */
class PayYFTMoreDialogFragment : DialogFragment() {
    private var moreListener: MoreDialogListener? = null
    private var yftListener: YFTMoreDialogListener? = null

    interface YFTMoreDialogListener {
        fun onConsumptionDetail()

        fun onScanCode()
    }

    fun setMoreDialogListener(listener: MoreDialogListener) {
        moreListener = listener
    }

    /**
     * Shares its name with the overload above, so the argument's static type decides which field
     * is set; both can be set at once.
     */
    fun setMoreDialogListener(listener: YFTMoreDialogListener) {
        yftListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.pay_yft_more_dialog, container, false)
        root.findViewById<View>(R.id.consume_detail)!!.setOnClickListener {
            dismiss()
            when {
                moreListener != null -> moreListener!!.consumeDetail()
                yftListener != null -> yftListener!!.onConsumptionDetail()
                else -> PRouter.Builder(activity).setItemCodes(606).go()
            }
        }
        root.findViewById<View>(R.id.scan_code)!!.setOnClickListener {
            dismiss()
            // Only the YFT listener can take over scanning; without it, route code 602 opens.
            if (yftListener != null) yftListener!!.onScanCode() else PRouter.Builder(activity).setItemCodes(602).go()
        }
        root.findViewById<View>(R.id.yft_set)!!.setOnClickListener {
            dismiss()
            if (moreListener != null) moreListener!!.yftSet() else PRouter.Builder(activity).setItemCodes(605).go()
        }
        root.findViewById<View>(R.id.yft_explain)!!.setOnClickListener {
            dismiss()
            // The fallback opens the agreement page under BASE_URL as item code 0, with a fixed
            // title and sharing turned off.
            if (moreListener != null) moreListener!!.yftExplain() else PRouter.Builder(activity)
                    .setItemCodes(0)
                    .setUrls(XHttpClient.getBASE_URL() + "/admin/platformTabAttr/previewServiceContent?type=2&platformCode=zhyq")
                    .setTitles("园付通服务及许可协议")
                    .setShares(false)
                    .putData("isFixedTitle", true)
                    .go()
        }
        // Cancel does not dismiss when moreListener is set; closing the dialog is then left to
        // that callback.
        root.findViewById<View>(R.id.yft_cancel)!!.setOnClickListener {
            if (moreListener != null) moreListener!!.yftCancel() else dismiss()
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        //底部弹出，宽度铺满
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}

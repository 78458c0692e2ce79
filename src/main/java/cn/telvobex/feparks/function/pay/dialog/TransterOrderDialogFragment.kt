/*
 * Bottom sheet that confirms a transfer. newInstance packs the amount and remark into the
 * arguments bundle, and onCreateView reads them back and shows the amount after a yuan sign, plus
 * the remark. Close is wired to dismiss and pay to the OrderListener. Pay does not dismiss, and it
 * does nothing if no listener was set. onStart pins the window to the bottom at full width.
 */
package cn.telvobex.feparks.function.pay.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import cn.telvobex.feparks.R

/**
 * 转账前确认订单：金额、转账说明，确认后去付款
 */
class TransterOrderDialogFragment : DialogFragment() {
    private var listener: OrderListener? = null

    fun setListener(listener: OrderListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.pay_transfer_order_dialog, container, false)
        val remark = arguments?.getString(REMARK)
        // Kotlin string concatenation prints a null amount as "null" after the sign.
        root.findViewById<TextView>(R.id.amount_tv)!!.text = "¥" + arguments?.getString(AMOUNT)
        // A null or empty remark falls back to the label 转账.
        root.findViewById<TextView>(R.id.remark_tv)!!.text = if (TextUtils.isEmpty(remark)) "转账" else remark
        root.findViewById<View>(R.id.close)!!.setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.pay_btn)!!.setOnClickListener { listener?.pay() }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        private const val AMOUNT = "amount"
        private const val REMARK = "remark"

        fun newInstance(amount: String, remark: String): TransterOrderDialogFragment {
            val fragment = TransterOrderDialogFragment()
            val bundle = Bundle()
            bundle.putString(AMOUNT, amount)
            bundle.putString(REMARK, remark)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Lists pay entry points. Each constant overrides go to open its own screen from the given
 * context, and does nothing when the context cannot be used.
 */
package cn.telvobex.feparks.function.pay

import android.content.Context
import android.support.v4.app.FragmentActivity

import cn.telvobex.feparks.R
import cn.telvobex.feparks.function.pay.dialog.PayYFTMoreDialogFragment
import cn.telvobex.feparks.function.setting.VerifyCodeActivity
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest

/**
 * 园付通的功能入口
 */
enum class FEFunctions {
    /** 设置支付密码：先验证手机号，再设置新的支付密码 */
    PAY_SETPASSWORD {
        override fun go(context: Context?) {
            // A null context returns without doing anything.
            context ?: return
            context.startActivity(VerifyCodeActivity.newIntent(context, VerifiCodeRequest.TYPE_FORGET_PAY_PASSWORD,
                    context.getString(R.string.forget_pay_password)))
        }
    },

    /** 更多：交易记录、扫一扫、设置、协议 */
    PAY_MORE {
        override fun go(context: Context?) {
            // The dialog needs a FragmentActivity's fragment manager. Any other context, including
            // null, does nothing.
            if (context is FragmentActivity) {
                PayYFTMoreDialogFragment().show(context.supportFragmentManager, "moreDialog")
            }
        }
    };

    abstract fun go(context: Context?)
}

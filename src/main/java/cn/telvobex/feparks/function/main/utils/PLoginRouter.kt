/*
 * Collects launch data in a Builder and, on go(), opens the login screen with a WidgetEvent. When
 * no event is supplied, create() builds one from the builder's item code, parameters and request
 * code; a supplied event is used as is.
 */
package cn.telvobex.feparks.function.main.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import cn.telvobex.feparks.function.login.activity.LoginNewActivity
import cn.telvobex.feparks.function.main.base.IntentDataVo
import cn.telvobex.feparks.function.main.base.WidgetEvent

/**
 * 新路由工具类，用来打开login登录注册界面
 */

class PLoginRouter {


    fun create(build: Builder): WidgetEvent {
        val event = WidgetEvent()
        event.itemCode = build.itemCode
        val mIntentDataVo = IntentDataVo.Builder()
                .setRequestCode_2(build.requestCode)
                .setParams_2(build.params)
                .build()
        event.dataVo = mIntentDataVo
        return event
    }

    class Builder(var mContext: Context?) {
        var event: WidgetEvent? = null
        var params: String? = null
        var itemCode: String? = null
        var context: Context? = null
        var requestCode: Int? = -1

        init {
            context = mContext
        }

        /**
         * 传递整个WidgetEvent，如果没传就可以不传
         */
        fun setEvents(event: WidgetEvent?): Builder {
            // A null event also clears itemCode, which stops go() from launching.
            itemCode = event?.itemCode
            this.event = event
            return this
        }

        /**
         * 设置打开的模块ID
         */
        fun setItemCodes(itemCode: String?): Builder {
            this.itemCode = itemCode
            return this
        }

        fun setItemCodes(itemCode: Int?): Builder {
            // String concatenation turns a null Int into the text "null", which is non-empty, so
            // go() still proceeds.
            this.itemCode = "" + itemCode
            return this
        }

        /**
         * 设置传递的参数
         */
        fun setParamss(params: String?): Builder {
            this.params = params
            return this
        }

        /**
         * 如果是Activity 且有返回值的，请设置RequestCode
         */
        fun setRequestCodes(requestCode: Int?): Builder {
            this.requestCode = requestCode
            return this
        }

        /**
         * 开始跳转，如果Context为空，或者ItemId为空，将不进行跳转
         */
        fun go() {
            if (context != null && !TextUtils.isEmpty(itemCode)) {
                // An event given through setEvents skips create(), so the params and requestCode
                // set on the builder are not added to it.
                if (event == null) {//如果用户没传Event，那么就new一个
                    event = PLoginRouter().create(this)
                }
                startGo()
            }
        }

        private fun startGo() {
            val instance = LoginNewActivity.getInstance(context, event)
            if (context is Activity) {
                FunctionLoginManager.instance.getFragment(event)
                // setRequestCodes(null) also takes this branch, since null != -1, and the elvis
                // then passes -1 as the request code.
                if (requestCode != -1) {
                    (context as Activity).startActivityForResult(instance, requestCode
                            ?: -1)
                } else {
                    context!!.startActivity(instance)
                }
            } else {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
                // this assignment replaces any flags already on the intent rather than adding to
                // them.
                instance.flags  = Intent.FLAG_ACTIVITY_NEW_TASK
                context!!.startActivity(instance)
            }
        }
    }
}

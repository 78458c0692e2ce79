/*
 * Turns a tap on a home-screen module into navigation to the screen for that module's item code.
 * The Builder gathers the target's fields, and create() packs them into a WidgetEvent. That event
 * carries a Bundle and an IntentDataVo holding the same values. go() runs its gates in a fixed
 * order: a click debounce, the visitor-login check, the no-right page, the card password or face
 * check for codes 600, 602, 603, 604 and 6041, the opening step for 601, and the camera permission
 * for 602. startGo() then launches ParticularIntentActivity. The Builder caches the event it
 * creates, so a second go() call reuses it.
 */
package cn.telvobex.feparks.function.main.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.text.TextUtils

import cn.telvobex.feparks.function.faceverify.FaceVerifyUtil
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity
import cn.telvobex.feparks.function.main.ParticularIntentActivity
import cn.telvobex.feparks.function.main.base.IntentDataVo
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.pay.dialog.CheckPayPasswordDialog
import cn.telvobex.feparks.function.perhomev4.NoRightUseTransparentActivity
import cn.telvobex.feparks.function.setting.VerifyCodeActivity
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest
import cn.telvobex.feparks.model.vo.ModuleVO
import cn.telvobex.feparks.model.vo.NewsVO
import cn.telvobex.feparks.model.vo.UserVO
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.utils.PayUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.UserVOHelper
import cn.telvobex.support.view.banner.BannerVO

import com.tbruyelle.rxpermissions2.RxPermissions

class PRouter {
    companion object {
        @JvmStatic
        fun goTo(context: Context?, itemCode: Int, bundle: Bundle?) = Builder(context).setItemCodes(itemCode).apply { this.bundle = bundle }.go()
    }

    /**
     * 创建一个传递事件
     */
    fun create(build: Builder): WidgetEvent {
        // Only url and itemCode are copied onto the event directly. Every other field travels
        // inside the bundle and the dataVo.
        val event = WidgetEvent()
        event.url = build.url
        event.itemCode = build.itemCode

        // The builder's own bundle is reused, so a key written below overwrites the same key set
        // earlier through putData. A bundle made here is not stored back on the builder.
        var bundle: Bundle? = build.bundle
        if (bundle == null) {
            bundle = Bundle()
        }

        //bundle放入参数
        bundle.putString("title", build.title)
        bundle.putString("type", build.type)
        bundle.putString("params", build.params)
        bundle.putString("pageName", build.pageName)
        bundle.putString("bizId", build.bizId)
        bundle.putString("ids", build.ids)
        bundle.putString("postParams", build.postParams)
        // Null flags fall back to defaults here: isShare, isHiddenHead and isOpenImageByNative
        // become false, isFilter becomes true, and a null requestCode becomes -1.
        bundle.putBoolean("isShare", build.isShare ?: false)
        bundle.putBoolean("isHiddenHead", build.isHiddenHead ?: false)
        bundle.putBoolean("isOpenImageByNative", build.isOpenImageByNative ?: false)
        bundle.putBoolean("isFilter",build.isFilter?:true)
        bundle.putParcelable("moduleVO", build.moduleVO)
        bundle.putParcelable("newsVO", build.newsVO)
        bundle.putInt("requestCode", build.requestCode ?: -1)
        event.bundle = bundle

        // dataVo carries the same values as the bundle in typed form, so a new field has to be
        // added in both places to reach the target.
        event.dataVo = IntentDataVo.Builder().setTitles(build.title)
                .setNewsVO_2(build.newsVO)
                .setType_2(build.type)
                .setParams_2(build.params)
                .setPageName_2(build.pageName)
                .setBizId_2(build.bizId)
                .setIds_2(build.ids)
                .setModuleVo(build.moduleVO)
                .setPostParams_2(build.postParams)
                .setShare_2(build.isShare)
                .setHiddenHead_2(build.isHiddenHead)
                .setOpenImageByNative_2(build.isOpenImageByNative)
                .setRequestCode_2(build.requestCode)
                .setFilter_2(build.isFilter)
                .build()
        return event
    }

    /**
     * 事件传递类
     */
    class Builder(var mContext: Context?) {
        /**
         * Kept as text; go() and getFragment() only check that it is non-empty before routing.
         */
        var itemCode: String? = null
        var url: String? = null
        var title: String? = null
        var type: String? = null
        var params: String? = null
        var pageName: String? = null
        var bizId: String? = null
        var ids: String? = null
        var moduleVO: ModuleVO? = null
        var newsVO: NewsVO? = null
        var bundle: Bundle? = null
        var isShare: Boolean? = false
        var isHiddenHead: Boolean? = false
        var isOpenImageByNative: Boolean? = false
        /**
         * A value of -1 means "not set": startGo() then uses plain startActivity, or leaves the
         * intent flags untouched.
         */
        var requestCode: Int? = -1
        var flag: Int? = -1
        var postParams: String? = null
        var banner: BannerVO? = null
        /**
         * When true, go() sends the user to the no-right page instead of the target.
         */
        var isUse: Boolean? = false
        /**
         * Filled lazily by go() or getFragment(), or supplied through setEvents. Once it exists,
         * later builder changes no longer reach it.
         */
        var event: WidgetEvent? = null
        var isFilter: Boolean? = true
        var context: Context? = mContext
        /**
         * Read once, when the builder is constructed, and used by go() for the visitor-login
         * check.
         */
        var userDao: UserVO? = UserVOHelper.getInstance().currUserVO

        val isUrlEmpty: Boolean
            get() = TextUtils.isEmpty(url)

        val isBizIdEmpty: Boolean
            get() = TextUtils.isEmpty(bizId)

        /**
         * 尽量不保存对象(必须要继承Parcelable)
         */
        fun putData(key: String, data: Any?): Builder {
            // The bundle is created lazily. Values other than Int, String, Boolean or Parcelable,
            // including null, fall through the when and are not stored; a Long, for example, is
            // dropped.
            if (bundle == null) {
                bundle = Bundle()
            }
            when (data) {
                is Int -> bundle?.putInt(key, data)
                is String -> bundle?.putString(key, data)
                is Boolean -> bundle?.putBoolean(key, data)
                is Parcelable -> bundle?.putParcelable(key, data)
            }
            return this
        }

        fun setUrls(url: String?): Builder {
            this.url = url
            return this
        }

        /**
         * 获取模块code
         */
        fun getItemCodes(): Int {
            return CheckUtil.textToInteger(itemCode)
        }

        /**
         * 设置模块code
         */
        fun setItemCodes(itemCode: String?): Builder {
            this.itemCode = itemCode
            return this
        }

        fun setItemCodes(itemCode: Int?): Builder {
            // String concatenation is used here, so 602 becomes "602", and a null argument becomes
            // the text "null", which TextUtils.isEmpty does not count as empty.
            this.itemCode = "" + itemCode
            return this
        }

        fun setBizIds(bizId: String?): Builder {
            this.bizId = bizId
            return this
        }

        fun setBanners(banner: BannerVO?): Builder{
            this.banner = banner
            return this
        }

        fun setParamss(params: String?): Builder {
            this.params = params
            return this
        }

        fun setTitles(title: String?): Builder {
            this.title = title
            return this
        }

        fun setTypes(type: String?): Builder {
            this.type = type
            return this
        }

        fun setRequestCodes(requestCode: Int?): Builder {
            this.requestCode = requestCode
            return this
        }

        fun setIdss(ids: String?): Builder {
            this.ids = ids
            return this
        }

        fun setHiddenHeads(hiddenHead: Boolean?): Builder {
            this.isHiddenHead = hiddenHead
            return this
        }

        fun setShares(share: Boolean?): Builder {
            this.isShare = share
            return this
        }

        fun setOpenImageByNatives(openImageByNative: Boolean): Builder {
            this.isOpenImageByNative = openImageByNative
            return this
        }

        fun setPostParamss(postParams: String?): Builder {
            this.postParams = postParams
            return this
        }

        fun setUses(use: Boolean?): Builder {
            this.isUse = use
            return this
        }

        fun setFilters(filter: Boolean?): Builder {
            this.isFilter = filter
            return this
        }

        fun setPageNames(pageName: String?): Builder {
            this.pageName = pageName
            return this
        }

        fun setModuleVOs(moduleVO: ModuleVO?): Builder {
            this.moduleVO = moduleVO
            return this
        }

        fun setModuleVOs(): Builder {
            // Built from the current params and bizId, so setParamss and setBizIds must be called
            // before this: params becomes the item name and bizId the item code.
            val vo = ModuleVO()
            vo.setItemname(params)
            vo.setItemcod(bizId)
            vo.setImgPath(0)
            this.moduleVO = vo
            return this
        }

        fun setNewsVOs(vo: NewsVO?): Builder {
            newsVO = vo
            return this
        }

        fun setNewsVOs(title: String?): Builder {
            // Reads bizId and url at call time, so set them first. The id comes from bizId, the
            // content URL from url, and the title from the argument.
            val vo = NewsVO()
            vo.id = bizId
            vo.contenturl = url
            vo.title = title
            newsVO = vo
            return this
        }

        fun setFlags(flag: Int?): Builder {
            this.flag = flag
            return this
        }

        fun setEvents(event: WidgetEvent?): Builder {
            // The item code is copied from the event so the non-empty checks in go() and
            // getFragment() pass. A null event clears itemCode.
            this.itemCode = event?.itemCode
            this.event = event
            return this
        }

        fun getFragment(): Fragment? {
            if (TextUtils.isEmpty(itemCode)) {
                return null
            }
            if (event == null) {
                // Creates and caches the event the same way go() does, then passes the URL through
                // CheckUtil.getUrl before asking FunctionManager for the fragment.
                event = PRouter().create(this)
            }
            if (!TextUtils.isEmpty(event?.url)) {
                event?.url = CheckUtil.getUrl(event?.url)
            }
            return FunctionManager.getInstance().getFragment(event) as Fragment?
        }

        /**
         * 跳转
         */
        fun go() {
            //避免快速点击
            if (System.currentTimeMillis() - RecordTimeUtils.getLastClickTime() < 500) return
            // The last click time is shared through RecordTimeUtils. With a last click at 1000 ms,
            // a call at 1300 ms gives 300 < 500 and returns at once. The re-entry from the
            // password dialog also goes through this check.
            RecordTimeUtils.setLastClickTime(System.currentTimeMillis())
            // With a null context or an empty itemCode nothing is launched, although the click
            // time was already recorded above.
            if (context != null && !TextUtils.isEmpty(itemCode)) {
                //判断是否是游客登录跳转
                if (userDao != null && userDao!!.loginType == 6
                        && !TextUtils.equals("开通园区", title)) {
                    // A visitor login is diverted to the login dialog, unless the title is exactly
                    // the literal compared above.
                    context!!.startActivity(VisitorLoginDialogActivity.newIntent(context))
                    return
                }

                //无使用权限时跳转提示页
                if (isUse == true) {
                    context!!.startActivity(NoRightUseTransparentActivity.newIntent(context))
                    return
                }

                if (event == null) {
                    // Created only after the two early exits. It is kept on the builder so the
                    // dialog's callback into go() reuses it.
                    event = PRouter().create(this)
                }

                //判断卡密码
                if (event?.itemCode == 600.toString() || event?.itemCode == 603.toString()
                        || event?.itemCode == 604.toString() || event?.itemCode == 6041.toString() || event?.itemCode == 602.toString()) {
                    // The check applies only when a card number exists. With no pay password set,
                    // the dialog is shown and its listener calls go() again, which repeats every
                    // check in order. If the context is not a FragmentActivity, nothing is shown
                    // and the method still returns.
                    if (StringUtils.isNotBlank(PayUtils.getCardNo())) {
                        if (StringUtils.isBlank(PayUtils.getPayPassword())) {
                            if (context is FragmentActivity) {
                                CheckPayPasswordDialog()
                                        .setIsFinishAct(false)
                                        .setCheckListener {
                                            go()
                                        }
                                        .show((context as FragmentActivity).supportFragmentManager, "dialog")
                            }
                            return
                        } else if (FaceVerifyUtil.showFaceDialog(mContext)) {
                            return
                        }
                    }
                }

                //判断是否开通园付通
                if (event?.itemCode == 601.toString()) {
                    // Reads key "1" from the builder's bundle, not the event's. If that bundle is
                    // null or the value is not "1", the verify-code screen opens instead.
                    if (!TextUtils.equals("1", bundle?.getString("1"))) {
                        context!!.startActivity(VerifyCodeActivity.newIntent(context, VerifiCodeRequest.TYPE_CURRENCY, "开通园付通", "1"))
                        return
                    }
                }

                //判断是否进行摄像头授权
                if ((event?.itemCode ?: null) == 602.toString()) {
                    // Code 602 has already passed the card check above and must also get camera
                    // permission before startGo() runs.
                    permissions()
                } else {
                    startGo()
                }
            }
        }

        private fun permissions() {
            if (context !is Activity) {
                // RxPermissions needs an Activity, so any other context only shows a toast.
                ToastUtils.showToast("跳转界面异常")
                return
            }
            RxPermissions(mContext as Activity)
                    .request(Manifest.permission.CAMERA)
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            // startGo() runs only when permission is granted; a denial shows a
                            // toast that points the user to the system settings.
                            startGo()
                        } else {
                            ToastUtils.showToast("请进入系统->应用进行摄像头授权")
                        }
                    }

        }

        /**
         * 开始跳转
         */
        private fun startGo() {
            //重新赋值URL地址
            if (!TextUtils.isEmpty(event?.url)) {
                // The URL on the shared event is rewritten in place on each launch.
                event?.url = CheckUtil.getUrl(event?.url ?: null)
            }
            val intent = ParticularIntentActivity.getInstance(context, event)
            if (context is Activity) {
                //是否添加flag
                if (flag != -1) {
                    // Assigning flags replaces any flags the intent already had rather than adding
                    // to them.
                    intent.flags = flag ?: -1
                }
                // The fragment is resolved here only so its class name can be passed as an extra;
                // fragment!! throws if FunctionManager returns null.
                val fragment = FunctionManager.getInstance().getFragment(event)
                intent.putExtra("Is_Filter_Key", isFilter ?: true)
                intent.putExtra("class", fragment!!.javaClass.canonicalName)

                // A null requestCode is also not equal to -1, so it reaches startActivityForResult
                // as -1. A value such as 100 delivers the result to the calling activity's
                // onActivityResult.
                if (requestCode != -1) {
                    (context as Activity).startActivityForResult(intent, requestCode
                            ?: -1)
                } else {
                    context!!.startActivity(intent)
                }
            }else{
                // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK. This branch
                // ignores flag and requestCode and adds neither the filter extra nor the
                // class-name extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context!!.startActivity(intent)
            }
        }


    }

}

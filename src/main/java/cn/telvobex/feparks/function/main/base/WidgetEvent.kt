/*
 * Parcelable description of a page jump or feature action: target ids, URL, item code and attached
 * data, plus bundle extras and version and enable fields. Getters read through dataVo or bundle
 * and fall back to empty strings, false or a default instead of null.
 */
package cn.telvobex.feparks.function.main.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class WidgetEvent(var pageId: String? = "", //页面Id
                       var url: String? = "",//页面跳转URL带restBase
                       var itemCode: String? = "",//功能模块code
                       var dataVo: IntentDataVo? = null,//信息包
                       var bundle: Bundle? = null,//其他信息包
                       var scope: String? = "",//新闻列表模块scope
                       var formId: String? = "",//问卷调查用的
                       var selectIndex: Int = 0, //底部导航栏选中tab
                       var currentIndex: Int = 0, // 0 通过itemename查询 1：通过itemcode查询
                       var pageNameH: String? = "",
                       var attachSelected: AttachSelected? = null
                       , //数字标识
                       var num: Int = 0,
                       var minVersion: String? = "",
                       var maxVersion: String? = "",
                       var enable: Int = 1,
                       var disble_reason: String? = ""

) : Parcelable {
    /**
     * Maps another set of parameters: html replaces url when non-null, and itemCode takes the
     * first non-null of action, type and actionType, else empty. For example, action=null and
     * type="5" give "5".
     */
    constructor(paseId: String? = "", url: String? = "", action: String? = null, intentDataVo: IntentDataVo? = null, isShare: String? = null, html: String? = null, type: String? = null, actionType: String? = null)
            : this(pageId = paseId, url = html ?: url, itemCode = action ?: type ?: actionType ?: "", dataVo = intentDataVo)
    fun getTitle() = dataVo?.title ?: ""
    fun getPageName() = dataVo?.pageName ?: ""
    fun getBizId() = dataVo?.bizId ?: ""
    fun getType() = dataVo?.type ?: ""
    fun getParams() = dataVo?.params ?: ""
    fun isShare() = dataVo?.isShare ?: false
    fun getBundleString(key: String) = bundle?.getString(key) ?: ""
    /**
     * The default is returned only when bundle is null. A present bundle that lacks the key yields
     * Bundle's own 0 here, or false in the boolean getter below.
     */
    fun getBundleInt(key: String, def: Int? = -1) = bundle?.getInt(key) ?: def
    fun getBundleBoolean(key: String, def: Boolean? = false) = bundle?.getBoolean(key) ?: def
    fun <T : Parcelable> getBundleData(key: String) = bundle?.getParcelable<T>(key)
    /**
     * Returns -11 when itemCode is null, empty or not an integer, such as "12a"; "7" gives 7.
     */
    fun getItemCodes(): Int {
        return try {
            itemCode!!.toInt()
        } catch (e: Exception) {
            -11
        }
    }
}

/*
 * Asks the server whether an app upgrade exists and decides whether to open the upgrade screen,
 * show a toast, or show a dialog. checkUpdate records whether the check is automatic in a field.
 * The asynchronous success and failure callbacks read that field, so a second check started before
 * the first returns changes how the first result is handled. Automatic checks report nothing to
 * the user when the result is "no update" or an error. Only manual checks show feedback.
 */
package cn.telvobex.feparks.function.upgrade

import android.text.TextUtils

import cn.telvobex.MyApplication
import cn.telvobex.feparks.function.login.model.PrivateDeployModel
import cn.telvobex.feparks.model.protocol.AppUpgradeRequest
import cn.telvobex.feparks.model.protocol.AppUpgradeResponse
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.http.XHttpClient
import cn.telvobex.support.utils.ActivityUtils
import cn.telvobex.support.utils.StringUtils
import cn.telvobex.support.utils.SystemUtils
import cn.telvobex.support.view.dialog.CustomDialog

import com.tencent.mmkv.MMKV

import io.reactivex.functions.Consumer

class ParksUpdateApkManager {

    private var isAutoUpgrade: Boolean = false

    fun checkUpdate(isAutoUpgrade: Boolean) {
        this.isAutoUpgrade = isAutoUpgrade
        val request = AppUpgradeRequest()
        request.channelId = SystemUtils.getAppChannelId(MyApplication.getContext())
        // Passing true as isForce makes this always the installed version code, whatever the
        // ignored version is.
        request.versionCode = "" + getUpgradeVersionCode(isAutoUpgrade, true)
        PrivateDeployModel().getUpdateApk(request).subscribe(Consumer<AppUpgradeResponse> {
            onSuccess(it)
        }, Consumer<Throwable?> {
            onFailure(it)
        })
    }

    private fun onSuccess(rsp: AppUpgradeResponse?) {
        if (rsp != null) {
            // Relative download paths become absolute before the version check, which needs a
            // non-empty url.
            rsp.url = getUrl(rsp.url)
        }
        val hasNewVersion = hasNewVersion(rsp)
        val upgradeStatus = ApkUpdateUtils.getUpgradeStatus(rsp)
        if (hasNewVersion && upgradeStatus != 1) {
            // If the server disables the popup, nothing is shown, even for a manual check.
            if (!rsp?.isPopup!!) {
                return
            }
            if (rsp.isForce()) {
                MyApplication.getContext().startActivity(UpgradeV2Activity.newIntent(MyApplication.getContext(), rsp))
                return
            }
            // A stored true under this version code skips the screen. Forced upgrades are checked
            // before this, so they skip this check.
            val decodeBool: Boolean = MMKV.defaultMMKV()?.decodeBool(rsp.versionCode)!!
            if (decodeBool) {
                return
            }
            MyApplication.getContext()
                    .startActivity(UpgradeV2Activity.newIntent(MyApplication.getContext(), rsp))
        } else if (hasNewVersion && !isAutoUpgrade) {
            // Reached only on a manual check with a new version whose upgrade status is 1.
            ToastUtils.showToast("正在下载新版本...")
        } else if (!hasNewVersion && !isAutoUpgrade) {
            ActivityUtils.getTopActivity()?.also {
                CustomDialog.Builder(it).setMessage("已是最新版本").setCancelable(true).create().show()
            }
        }
    }

    private fun getUrl(url: String?): String? {
        // "/apk/a.apk" becomes base URL + "/apk/a.apk". Null, empty, and full http(s) URLs are
        // returned unchanged.
        return if (!TextUtils.isEmpty(url) && !url!!.startsWith("http://") && !url.startsWith("https://"))
            XHttpClient.getBASE_URL() + url
        else
            url
    }

    private fun hasNewVersion(rsp: AppUpgradeResponse?): Boolean {
        return (!TextUtils.isEmpty(rsp?.versionCode)
                && !TextUtils.isEmpty(rsp?.url)
                && getUpgradeVersionCode(isAutoUpgrade, rsp?.isForce() ?: false) < rsp?.version ?: 0)
    }

    private fun onFailure(error: Throwable?) {
        if (!isAutoUpgrade) {
            ActivityUtils.getTopActivity()?.also {
                CustomDialog.Builder(it).setMessage("更新失败了").setCancelable(true).create().show()
            }
        }
    }

    /**
     * Returns the version the server's version must beat. Example: installed 10, ignored "12": an
     * automatic check needs version 13. A forced response or a manual check needs only 11.
     */
    private fun getUpgradeVersionCode(isAutoUpgrade: Boolean, isForce: Boolean): Int {
        return when {
            isForce -> MyApplication.getVersionCode()
            isAutoUpgrade -> Math.max(StringUtils.parse2Int(ApkUpdateUtils.getIgnoreVersion()), MyApplication.getVersionCode())
            else -> MyApplication.getVersionCode()
        }
    }
}

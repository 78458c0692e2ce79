/*
 * Runs an update check on the IntentService worker thread. upgrade starts the service with an
 * automatic or manual flag, and onHandleIntent sends the channel id and the installed version code
 * to the server. onSuccess then launches UpgradeV2Activity when a newer version exists and no
 * download is running. Manual checks also report an ongoing download, an up-to-date app or a
 * failure through a toast or dialog. isAutoUpgrade is a field set for each intent and read later
 * by the response callbacks.
 */
package cn.telvobex.feparks.function.upgrade;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.function.login.model.PrivateDeployModel;
import cn.telvobex.feparks.model.protocol.AppUpgradeRequest;
import cn.telvobex.feparks.model.protocol.AppUpgradeResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.utils.ActivityUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.view.dialog.CustomDialog;

public class UpgradeService extends IntentService {

    public static final String PARAM = "PARAM";
    /**
     * Set at the start of each onHandleIntent and read by the subscription callbacks, so it always
     * holds the flag from the most recent intent.
     */
    private boolean isAutoUpgrade;

    public static void upgrade(Context context, boolean isAutoUpgrade) {
        context.startService(newInstance(context, isAutoUpgrade));
    }

    private static Intent newInstance(Context context, boolean isAutoUpgrade) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra(PARAM, isAutoUpgrade);
        return intent;
    }

    public UpgradeService() {
        super("UpgradeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        isAutoUpgrade = intent.getBooleanExtra(PARAM, false);
        AppUpgradeRequest request = new AppUpgradeRequest();
        request.setChannelId(SystemUtils.getAppChannelId(this));
        // isForce is passed as true here, so the request always carries the installed version code
        // whatever version the user has skipped.
        request.setVersionCode("" + getUpgradeVersionCode(isAutoUpgrade, true));

        // A network error goes to onFailure, which shows a dialog only for manual checks.
        new PrivateDeployModel().getUpdateApk(request)
                .subscribe(
                        this::onSuccess,
                        throwable -> onFailure()
                );
    }

    private void onSuccess(AppUpgradeResponse response) {
        boolean hasNewVersion = hasNewVersion(response);
        int upgradeStatus = ApkUpdateUtils.getUpgradeStatus(response);
        // Here 1 is ApkUpdateUtils.DOWNLOADING. The prompt opens when nothing is downloaded or a
        // download has finished, while a running download gets only a toast on manual checks.
        if (hasNewVersion && upgradeStatus != 1) {
            Context context = MyApplication.getContext();
            context.startActivity(UpgradeV2Activity.newIntent(context, response));
        } else if (hasNewVersion && !isAutoUpgrade) {
            ToastUtils.showToast("正在下载新版本...");
        } else if (!hasNewVersion && !isAutoUpgrade) {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null) {
                new CustomDialog.Builder(topActivity)
                        .setMessage("已是最新版本")
                        .setCancelable(true)
                        .create().show();
            }
        }
    }

    /**
     * A response counts as new only when its version code and URL are both non-empty and its
     * numeric version is above the comparison code. For example, for a non-forced automatic check
     * with ignored version 15 and installed 12, server version 15 is not new but 16 is.
     */
    private boolean hasNewVersion(AppUpgradeResponse response) {
        return !TextUtils.isEmpty(response.getVersionCode())
                && !TextUtils.isEmpty(response.getUrl())
                && getUpgradeVersionCode(isAutoUpgrade, response.isForce()) < response.getVersion();
    }

    private void onFailure() {
        if (!isAutoUpgrade) {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null) {
                new CustomDialog.Builder(topActivity)
                        .setMessage("更新失败了")
                        .setCancelable(true)
                        .create().show();
            }
        }
    }

    /**
     * 获取用于比较的版本号
     * 非强制的自动升级时，取忽略版本与当前版本中较大者
     */
    private int getUpgradeVersionCode(boolean isAutoUpgrade, boolean isForce) {
        Log.e("Test", "ChannelId====" + SystemUtils.getAppChannelId(this) + "  ignoreVersion====" + StringUtils.parse2Int(ApkUpdateUtils.getIgnoreVersion()) + "    MyApplication.VERSION_CODE=" + MyApplication.getVersionCode());
        // Forced releases ignore the skipped version so they are always offered. Manual checks
        // also compare against the installed code alone.
        if (isForce) {
            return MyApplication.getVersionCode();
        } else if (isAutoUpgrade) {
            return Math.max(StringUtils.parse2Int(ApkUpdateUtils.getIgnoreVersion()), MyApplication.getVersionCode());
        } else {
            return MyApplication.getVersionCode();
        }
    }
}

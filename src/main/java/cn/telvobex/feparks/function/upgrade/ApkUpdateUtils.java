/*
 * Decides whether an update package should be installed, downloaded or left alone, and then
 * carries out that choice. getUpgradeStatus first compares the version code saved with the last
 * download against the server response. Only on a match does it ask FileDownloadManager for that
 * download's state and check the archive on disk against the installed package. download turns the
 * resulting status into an install of the existing file, a new download, or a toast. A download
 * that fails to start falls back to opening a web page in a browser. The download id and version
 * code are kept in preferences and shared between these calls.
 */
package cn.telvobex.feparks.function.upgrade;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.model.protocol.AppUpgradeResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.storage.PreferencesUtils;

import java.io.File;

public class ApkUpdateUtils {

    /**
     * Status values returned by getUpgradeStatus; NO_DOWNLOAD is declared further down with value
     * 0. UpgradeService tests for DOWNLOADING with the literal 1, so these values have to stay as
     * they are.
     */
    static final int DOWNLOADED = 2;
    static final int DOWNLOADING = 1;
    public static final String TAG = ApkUpdateUtils.class.getSimpleName();
    public static final String DOWNLOAD_PAGE_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=cn.telvobex.changfu";

    /**
     * Only a download recorded for the same version code as the response is considered. For
     * example, a stored "105" against a response of "106" returns NO_DOWNLOAD without querying the
     * download manager.
     */
    static int getUpgradeStatus(AppUpgradeResponse appUpgradeDetail) {
        String versionCode = PreferencesUtils.getInstance().getPreferences("versionCode", "");
        if (versionCode.equals(appUpgradeDetail.getVersionCode())) {
            return getDownloadStatusFromDB();
        } else {
            return NO_DOWNLOAD;
        }
    }

    //下载的安装包路径
    static final String APK_PATH = Environment.getExternalStorageDirectory() + File.separator + "FeParks" + File.separator + "update.apk";

    private static final int NO_DOWNLOAD = 0;//未下载、下载失败或者是之前版本的下载

    /**
     * For DOWNLOADED, an exception from startInstall starts a new download instead. A status other
     * than the three handled values does nothing.
     */
    public static void download(Context context, String appName, AppUpgradeResponse appUpgradeDetail) {
        int status = getUpgradeStatus(appUpgradeDetail);

        switch (status) {
            case DOWNLOADED:
                try {
                    startInstall(context);
                } catch (Exception e) {
                    start(context, appName, appUpgradeDetail);
                }
                break;

            case NO_DOWNLOAD:
                start(context, appName, appUpgradeDetail);
                break;
            case DOWNLOADING:
                Log.d(TAG, "apk is already downloading");
                ToastUtils.showToast("正在下载应用...");
                break;
        }

    }

    /**
     * The system installer is opened only when compare accepts the archive; otherwise the method
     * returns without doing anything. Exceptions are logged and rethrown, so download can restart
     * the download and UpgradeV2Activity can show its own toast.
     */
    public static void startInstall(Context context) {
        try {
            PackageInfo apkInfo = getApkInfo();
            if (compare(apkInfo, context)) {
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri fileUri;
                // From Android N, file URIs cannot be handed to other apps. A FileProvider content
                // URI is used instead, with a read grant, and its authority is the package name
                // plus ".fileProvider".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(APK_PATH));
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    fileUri = Uri.fromFile(new File(APK_PATH));
                }
                installIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                context.startActivity(installIntent);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * The ignored version is stored as a string. getIgnoreVersion returns "0" when none was saved,
     * and UpgradeService parses that value to an int.
     */
    static void saveIgnoreVersion(String verifyCode) {
        PreferencesUtils.getInstance().putPreferences("ignoreVersionCode", verifyCode);
    }

    static String getIgnoreVersion() {
        String ignoreVersion = "0";
        return PreferencesUtils.getInstance().getPreferences("ignoreVersionCode", ignoreVersion);
    }

    /**
     * The download id and version code are saved only after startDownload returns. Any exception
     * while starting switches to the browser page and leaves the previously stored values
     * unchanged.
     */
    private static void start(Context context, String appName, AppUpgradeResponse appUpgradeDetail) {
        try {
            long downloadId = FileDownloadManager.getInstance().startDownload(appUpgradeDetail.getUrl(), appName, "下载完成后点击安装");
            saveUpgradeInfo(downloadId, appUpgradeDetail.getVersionCode());
            Log.d(TAG, "apk start download " + downloadId);
        } catch (Exception e) {
            e.printStackTrace();
            startDownloadByBrowser(context);
        }
    }

    /**
     * resolveActivity checks that some app can handle the page before the chooser opens. If none
     * can, or anything throws, a toast tells the user to update through an app store.
     */
    private static void startDownloadByBrowser(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(DOWNLOAD_PAGE_URL));

            PackageManager packageManager = context.getPackageManager();
            if (intent.resolveActivity(packageManager) != null) {
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            } else {
                ToastUtils.showToast("下载失败，请打开应用商店或者在应用宝中搜索 AI园区 进行更新");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("下载失败，请打开应用商店或者在应用宝中搜索 AI园区 进行更新");
        }
    }

    /**
     * getUpgradeStatus and getDownloadStatusFromDB read these two keys back; the version code ties
     * the stored download id to one release.
     */
    private static void saveUpgradeInfo(long downloadId, String verificationCode) {
        PreferencesUtils.getInstance().putPreferences("downloadId", downloadId);
        PreferencesUtils.getInstance().putPreferences("versionCode", verificationCode);
    }

    /**
     * Reads package metadata from the archive without installing it. The result is null when the
     * file is missing or cannot be parsed, and compare treats null as false.
     */
    private static PackageInfo getApkInfo() {
        Log.e("Upgrade", "path==" + APK_PATH);
        PackageManager pm = MyApplication.getContext().getPackageManager();
        return pm.getPackageArchiveInfo(APK_PATH, PackageManager.GET_ACTIVITIES);
    }

    /**
     * Accepts the archive only when its package name equals this app's and its versionCode is
     * strictly greater than the installed one. For example, archive 12 against installed 12 gives
     * false. A NameNotFoundException also gives false.
     */
    private static boolean compare(PackageInfo apkInfo, Context context) {
        Log.e("Upgrade", "apkInfo..........." + apkInfo);
        if (apkInfo == null) {
            return false;
        }
        String localPackage = context.getPackageName();
        if (apkInfo.packageName.equals(localPackage)) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(localPackage, 0);
                Log.e("Upgrade", "apkInfo.versionCode==" + apkInfo.versionCode + "..packageInfo.versionCode=" + packageInfo.versionCode);
                if (apkInfo.versionCode > packageInfo.versionCode) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * -1 is the default meaning no download was recorded. A successful download whose file fails
     * compare has its record removed and reports NO_DOWNLOAD, so the next call downloads again.
     * Running or pending maps to DOWNLOADING, and any other status maps to NO_DOWNLOAD.
     */
    private static int getDownloadStatusFromDB() {
        long downloadId = PreferencesUtils.getInstance().getPreferences("downloadId", -1L).longValue();
        FileDownloadManager downloadManager = FileDownloadManager.getInstance();
        if (downloadId != -1) {
            int status = downloadManager.getDownloadStatus(downloadId);
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                if (compare(getApkInfo(), MyApplication.getContext())) {
                    return DOWNLOADED;
                } else {
                    removeDownloadInfoFromDB();
                    return NO_DOWNLOAD;
                }

            } else if (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PENDING) {
                return DOWNLOADING;
            } else {
                return NO_DOWNLOAD;
            }
        } else {
            return NO_DOWNLOAD;
        }
    }

    /**
     * Removes the stored id from the download manager. The preference keys themselves are left
     * unchanged.
     */
    private static void removeDownloadInfoFromDB() {
        long downloadId = PreferencesUtils.getInstance().getPreferences("downloadId", -1L).longValue();
        FileDownloadManager.getInstance().getDm().remove(downloadId);
    }
}

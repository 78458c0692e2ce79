package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for maning's MNUpdateAPK InstallUtils (update library, JitPack only): nothing can be
 * downloaded or installed here, so a download and an install report onFail and the install
 * permission is reported denied.
 */
public class InstallUtils {
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils() {
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils();
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The path is dropped in this stub, while the library saves its download there.
     */
    public InstallUtils setApkPath(String apkPath) {
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        if (callBack != null) {
            callBack.onStart();
            callBack.onFail(new Exception("无法下载：" + apkUrl));
        }
    }

    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        callBack.onDenied();
    }

    /**
     * No settings screen is opened here; the callback hears onDenied at once, while the library
     * opens the system screen for the install-unknown-apps permission.
     */
    public static void openInstallPermissionSetting(Activity activity, InstallPermissionCallBack callBack) {
        callBack.onDenied();
    }

    public static void installAPK(Activity activity, String filePath, InstallCallBack callBack) {
        callBack.onFail(new Exception("无法安装：" + filePath));
    }

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }
}

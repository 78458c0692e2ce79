/*
 * Checks a remote release service for a newer build and, when one exists, downloads and installs
 * its APK. checkUpdateFirm stores the activity and force flag, builds a non-cancelable percentage
 * progress dialog and a download callback, then fetches release info on an IO thread and handles
 * it on the main thread. A higher numeric version either asks the user first (normal mode) or goes
 * straight to the storage permission request (forced mode). Once storage is granted, the download
 * reports progress into the dialog, and on completion an install-permission check leads to
 * installApk. The callbacks share the activity, progressDialog and downloadCallBack fields set at
 * the start of checkUpdateFirm, so a later call replaces them for every pending callback.
 */
package cn.telvobex.feparks.function.login;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.api.BaseApiObserver;
import cn.telvobex.feparks.function.updatefir.UpdateBean;
import cn.telvobex.feparks.function.updatefir.UpdateClient;
import cn.telvobex.feparks.utils.ToastUtils;

import com.maning.updatelibrary.InstallUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Instance fields hold the state of one update check, which is why LoginActivity creates a fresh
 * instance for each check.
 */
public class FirUpdateUtils {

    public static final String ID = "YOUR_FIR_APP_ID";
    public static final String API_TOKEN = "YOUR_FIR_API_TOKEN";

    private static final String TAG = FirUpdateUtils.class.getSimpleName();

    /**
     * Computed once when the class loads, under the external storage root; both download paths
     * request the storage permissions before writing here.
     */
    public static final String APK_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/UpdateAPK/update.apk";

    private Activity activity;
    private ProgressDialog progressDialog;
    /**
     * Chooses between asking the user before downloading (false) and downloading without a prompt
     * (true).
     */
    private boolean forceUpdate = false;
    private InstallUtils.DownloadCallBack downloadCallBack;

    /**
     * Returns immediately; all work after the network request happens in the subscriber and the
     * download and permission callbacks built here.
     */
    public void checkUpdateFirm(final Activity activity, boolean forceUpdate) {
        this.activity = activity;
        this.forceUpdate = forceUpdate;
        // The themed wrapper applies the AlertDialogCustom style. Because the dialog cannot be
        // cancelled, the back key cannot close it during a download, and a maximum of 100 matches
        // the percentage computed in onLoading.
        progressDialog = new ProgressDialog(new ContextThemeWrapper(activity, R.style.AlertDialogCustom));
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);

        // One callback is built per check and is shared by the prompted path and the forced path.
        downloadCallBack = new InstallUtils.DownloadCallBack() {

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(final String path) {

                // The non-cancelable progress dialog is closed first, so it does not stay on
                // screen over the install-permission prompt that follows.
                progressDialog.dismiss();

                // If install permission is already granted, the APK is installed directly.
                // Otherwise a dialog offers to open the install-permission settings, and the
                // result from there either installs the APK or shows a toast.
                InstallUtils.checkInstallPermission(activity, new InstallUtils.InstallPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        //安装 apk
                        installApk(path);
                    }

                    @Override
                    public void onDenied() {
                        final AlertDialog alertDialog = new AlertDialog.Builder(activity)
                                .setTitle("温馨提示")
                                .setMessage("必须授权才能安装APK，请设置允许安装")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        InstallUtils.openInstallPermissionSetting(activity, new InstallUtils.InstallPermissionCallBack() {
                                            @Override
                                            public void onGranted() {
                                                //安装 apk
                                                installApk(path);
                                            }

                                            @Override
                                            public void onDenied() {
                                                // Only a toast is shown here; no other action
                                                // follows a refusal.
                                                ToastUtils.showToast("不允许安装咋搞？强制更新就退出应用程序吧！");
                                            }
                                        });
                                    }
                                }).create();
                        alertDialog.show();

                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                // The multiplication is done in long before the cast, so large byte counts do not
                // overflow int. For example, total 2,000,000 and current 500,000 give 50,000,000 /
                // 2,000,000 = 25.
                int progress = (int) (current * 100 / total);
                progressDialog.setProgress(progress);
            }

            @Override
            public void onFail(Exception e) {
                // The dialog is closed and a toast shown; nothing retries the download.
                progressDialog.dismiss();
                ToastUtils.showToast("下载失败");
            }

            @Override
            public void cancle() {
            }
        };


        // 获取最新APP信息
        UpdateClient.getApiUpdateService().checkUpdate(ID, API_TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<UpdateBean>() {
                    @Override
                    public void onNext(final UpdateBean appBean) {
                        if (appBean != null) {
                            try {

                                // The release version must be an integer build number. For
                                // example, "12" against an installed code of 11 offers the update,
                                // while a value like "1.2" throws NumberFormatException, which the
                                // catch below swallows, so no update is offered.
                                int curVersion = Integer.parseInt(appBean.getVersion());

                                if (curVersion > MyApplication.getVersionCode()) {
                                    // Reads the field set at the start of checkUpdateFirm to
                                    // choose between the prompt and the forced download.
                                    if (!FirUpdateUtils.this.forceUpdate) {
                                        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AlertDialogCustom))
                                                .setTitle("提示")
                                                .setMessage("检测到有新版本是否提示更新")
                                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(final DialogInterface dialog, int which) {
                                                        // Storage permissions are requested only after the
                                                        // user accepts. On denial a toast is shown; on grant
                                                        // the progress dialog appears, the download starts
                                                        // and the prompt is closed.
                                                        new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                                .subscribe(new Consumer<Boolean>() {
                                                                    @Override
                                                                    public void accept(Boolean granted) throws Exception {
                                                                        if (!granted) {
                                                                            progressDialog.dismiss();
                                                                            ToastUtils.showToast("请进入系统->应用授予[文件]权限");
                                                                        } else {
                                                                            // The isShowing check stops show() from being called
                                                                            // on a dialog that is already visible.
                                                                            if (!progressDialog.isShowing()) {
                                                                                progressDialog.show();
                                                                            }
                                                                            InstallUtils.with(activity)
                                                                                    .setApkUrl(appBean.getInstallUrl())
                                                                                    .setApkPath(APK_SAVE_PATH)
                                                                                    .setCallBack(downloadCallBack)
                                                                                    .startDownload();
                                                                            dialog.dismiss();
                                                                        }
                                                                    }
                                                                });
                                                    }
                                                })
                                                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Declining just closes the prompt; no download
                                                        // happens unless checkUpdateFirm is called again.
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .create();
                                        alertDialog.show();
                                    } else {
                                        // Forced mode skips the prompt and requests storage
                                        // permissions immediately.
                                        new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean granted) throws Exception {
                                                        if (!granted) {
                                                            ToastUtils.showToast("请进入系统->应用授予[文件]权限");
                                                        } else {
                                                            InstallUtils.with(activity)
                                                                    .setApkUrl(appBean.getInstallUrl())
                                                                    .setApkPath(APK_SAVE_PATH)
                                                                    .setCallBack(downloadCallBack)
                                                                    .startDownload();
                                                        }
                                                    }
                                                });

                                        if (!progressDialog.isShowing()) {
                                            progressDialog.show();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Parse failures and any other exception in this branch are only
                                // printed, so the user sees nothing.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors go entirely to BaseApiObserver; no dialog is opened from
                        // here.
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses the activity from the most recent checkUpdateFirm call and reports the outcome of the
     * install request only as a toast.
     */
    private void installApk(final String path) {
        InstallUtils.installAPK(activity, path, new InstallUtils.InstallCallBack() {

            @Override
            public void onSuccess() {
                ToastUtils.showToast("正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast("安装失败");
            }
        });
    }

}

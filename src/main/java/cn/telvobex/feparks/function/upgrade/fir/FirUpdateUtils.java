/*
 * Checks a remote release service for a newer build and, if the user agrees, downloads and
 * installs it. checkUpdateFirm stores the activity and builds a horizontal progress dialog and a
 * download callback, then queries the service with ID and API_TOKEN. If the version is newer, a
 * confirm dialog appears; confirming asks for storage permissions, and a grant starts the download
 * to APK_SAVE_PATH. The callback moves the progress bar and, on completion, checks install
 * permission before installApk hands the file to the installer. The activity, dialog and callback
 * are instance fields shared by all these nested handlers.
 */
package cn.telvobex.feparks.function.upgrade.fir;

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
import io.reactivex.schedulers.Schedulers;

public class FirUpdateUtils {
    public static final String ID = "YOUR_FIR_APP_ID";
    public static final String API_TOKEN = "YOUR_FIR_API_TOKEN";
    /**
     * Built once when the class loads from the external storage root plus a fixed folder and file
     * name, so every download writes to the same file.
     */
    public static final String APK_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/UpdateZYTAPK/" + "update.apk";
    /**
     * Set by checkUpdateFirm and read later by installApk, so installing relies on checkUpdateFirm
     * having run first.
     */
    private Activity activity;
    private ProgressDialog progressDialog;
    private InstallUtils.DownloadCallBack downloadCallBack;
    private static final String TAG = FirUpdateUtils.class.getSimpleName();

    public void checkUpdateFirm(Activity activity) {
        this.activity = activity;
        // A new dialog and callback are built on each call, replacing those from any earlier call;
        // the themed wrapper gives the dialog the app's alert style.
        progressDialog = new ProgressDialog(new ContextThemeWrapper(activity, R.style.AlertDialogCustom));
        //dialog样式----水平进度条
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Max is 100 because onLoading reports a percentage rather than a byte count.
        progressDialog.setMax(100);
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onComplete(String path) {
                // Closing the progress dialog first leaves only the permission prompt or the
                // installer on screen.
                progressDialog.dismiss();
                // If install permission is missing, a dialog offers the system setting; granting
                // it there installs the same path, while refusing only shows a toast.
                InstallUtils.checkInstallPermission(activity, new InstallUtils.InstallPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        installApk(path);
                    }
                    @Override
                    public void onDenied() {
                        new AlertDialog.Builder(activity)
                                .setTitle("温馨提示")
                                .setMessage("必须授权才能安装APK，请设置允许安装")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        InstallUtils.openInstallPermissionSetting(activity, new InstallUtils.InstallPermissionCallBack() {
                                            @Override
                                            public void onGranted() {
                                                installApk(path);
                                            }

                                            @Override
                                            public void onDenied() {
                                                ToastUtils.showToast("不允许安装咋搞？强制更新就退出应用程序吧！");
                                            }
                                        });
                                    }
                                })
                                .create()
                                .show();
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 512*100/2048 = 25, whereas 512/2048*100 would give 0.
                long l = current * 100 / total;
                progressDialog.setProgress((int) l);
            }

            @Override
            public void onFail(Exception e) {
                // A failed download closes the dialog and shows a toast; no retry is made here.
                progressDialog.dismiss();
                ToastUtils.showToast("下载失败");
            }

            @Override
            public void cancle() {
            }
        };

        // The request runs on an IO thread and the result is delivered on the main thread, where
        // the dialogs built in onNext must be created.
        UpdateClient.getApiUpdateService().checkUpdate(ID, API_TOKEN)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseApiObserver<UpdateBean>() {
                @Override
                public void onNext(UpdateBean value) {
                    // A null body ends handling quietly, with no dialog.
                    if (value == null) {
                        return;
                    }
                    try {
                        // The server version string is parsed as an integer and compared with the
                        // installed version code. For example, "12" against 11 shows the prompt.
                        // "1.2" throws NumberFormatException, which the catch below logs, and no
                        // dialog appears.
                        if (Integer.parseInt(value.getVersion()) > MyApplication.getVersionCode()) {

                            new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AlertDialogCustom))
                                    .setTitle("提示")
                                    .setMessage("检测到有新版本是否提示更新")
                                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Storage read and write are requested together;
                                                    // RxPermissions emits true only when all the
                                                    // requested permissions are granted.
                                                    new RxPermissions(activity)
                                                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                            .subscribe(aBoolean -> {
                                                                if (!aBoolean) {
                                                                    progressDialog.dismiss();
                                                                    ToastUtils.showToast("请进入系统->应用授予[文件]权限");
                                                                } else {
                                                                    // The guard skips show when the dialog is already
                                                                    // visible.
                                                                    if (!progressDialog.isShowing()){
                                                                        progressDialog.show();
                                                                    }
                                                                    //开始下载
                                                                    InstallUtils.with(activity)
                                                                            .setApkUrl(value.getInstallUrl())
                                                                            .setApkPath(APK_SAVE_PATH)
                                                                            .setCallBack(downloadCallBack)
                                                                            .startDownload();
                                                                    // The prompt is dismissed only after the download
                                                                    // has been started.
                                                                    dialog.dismiss();
                                                                }
                                                            });
                                                }
                                            }
                                    )
                                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }
                                    )
                                    .create()
                                    .show();
                        }
                    } catch (Exception exception) {
                        // Any exception thrown while comparing versions or building the dialog is
                        // only logged, so the check ends without telling the user.
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors go to BaseApiObserver's handling unchanged.
                    super.onError(e);
                }
            });
    }

    /**
     * 安装apk
     */
    private void installApk(String apkFilePath) {
        // Hands the downloaded file to InstallUtils; the outcome is shown only as a toast, with no
        // further action on failure.
        InstallUtils.installAPK(activity, apkFilePath, new InstallUtils.InstallCallBack() {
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

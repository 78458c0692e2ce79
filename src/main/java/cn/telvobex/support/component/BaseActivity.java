/*
 * Base activity that sends requests through XHttpClient and returns results through overridable
 * hooks; each handler passes back the very request object that was sent, so subclasses tell
 * requests apart by identity. The static startedCount and isCurrentRunningForeground are shared by
 * every BaseActivity: onStart and onStop keep the count, and once it reaches zero the next onStart
 * opens LockActivity if a lock password is set. It also offers the toolbar, loading hint, a
 * confirm dialog and logout.
 */
package cn.telvobex.support.component;

import android.app.AlertDialog;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.function.lock.LockActivity;
import cn.telvobex.feparks.function.login.activity.LoginNewActivity;
import cn.telvobex.feparks.model.protocol.LogoutRequest;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.http.FileUploadHandler;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.push.JPushUtil;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.ActivityUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.utils.WebViewUtils;

/**
 * Activity 基类：网络请求及回调、加载框、标题栏、确认框、退出登录，
 * 以及从后台回到前台时的手势锁。
 */
public class BaseActivity extends AppCompatActivity {

    /** false 时下一次 onStart 检查手势锁 */
    private static boolean isCurrentRunningForeground = true;
    /**
     * Number of BaseActivity instances that are started but not yet stopped, counted across the
     * whole process because the field is static.
     */
    private static int startedCount = 0;

    private TextView mToolbarTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that a theme set by a subclass is in place before the
        // window is created.
        setupThemeByUserType();
        super.onCreate(savedInstanceState);
    }

    /**
     * 按用户类型设置主题，目前只有一套主题
     */
    protected void setupThemeByUserType() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Android starts the next activity before stopping the previous one, so switching from A
        // to B counts 1, 2, then 1 and never reaches zero; only leaving the app does.
        startedCount++;
        // Only the first activity started after a return from background sees false; it resets the
        // flag, so later starts in the same session skip the lock check.
        if (!isCurrentRunningForeground) {
            isCurrentRunningForeground = true;
            // If the lock screen itself is the activity coming back, no second lock screen is
            // opened over it.
            if (!(this instanceof LockActivity)
                    && PreferencesUtils.getInstance().getPreferences(PreferencesUtils.ISSETTING_LOCK_PASSWORD, false)) {
                startActivity(LockActivity.newIntent(this));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 所有页面都不可见，应用进入后台
        if (--startedCount == 0) {
            isCurrentRunningForeground = false;
        }
    }

    /**
     * Writes the shared static flag, so it affects the next onStart of whichever BaseActivity
     * starts, not only this one; false forces a lock check and true skips it.
     */
    public void setCurrentRunningForeground(boolean foreground) {
        isCurrentRunningForeground = foreground;
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void setupToolbar(ViewDataBinding binding) {
        setupToolbar(binding, true);
    }

    /**
     * 标题栏取布局中的 toolbar 和 toolbar_title_tv
     *
     * @param showBack 是否显示返回按钮
     */
    public void setupToolbar(ViewDataBinding binding, boolean showBack) {
        // The title view is looked up before the toolbar check, so setToolbarTitle still works in
        // a layout that has the title view but no toolbar.
        mToolbarTitleTv = binding.getRoot().findViewById(R.id.toolbar_title_tv);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        // Navigation goes through onBackPressed so a subclass override of back handling also
        // applies to the toolbar arrow.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void setToolbarTitle(String title) {
        if (mToolbarTitleTv != null) {
            mToolbarTitleTv.setText(title);
        }
    }

    public void showLoadingDialog() {
        LoadingHint.show(this);
    }

    public void hiddenLoadingDialog() {
        LoadingHint.hide();
    }

    /**
     * Request4RESTful 按 isWithHttps 发往支付服务器或业务服务器，其余走 /mobile
     */
    public <T extends Response> void request(Request request, Class<T> clazz) {
        // The HTTPS branch must be tested first because both RESTful branches pass the same
        // instanceof test.
        if (request instanceof Request4RESTful && ((Request4RESTful) request).isWithHttps()) {
            XHttpClient.post4Https((Request4RESTful) request, newHandler(request, clazz));
        } else if (request instanceof Request4RESTful) {
            XHttpClient.post4RESTful((Request4RESTful) request, newHandler(request, clazz));
        } else {
            XHttpClient.post(request, newHandler(request, clazz));
        }
    }

    public <T extends Response> void request4Https(Request4RESTful request, Class<T> clazz) {
        XHttpClient.post4Https(request, newHandler(request, clazz));
    }

    public <T extends Response> void request4RESTful(Request4RESTful request, Class<T> clazz) {
        XHttpClient.post4RESTful(request, newHandler(request, clazz));
    }

    public <T extends Response> void upload(final FileRequest request, Class<T> clazz) {
        XHttpClient.postFile(request, new FileUploadHandler<T>(clazz) {
            @Override
            public void onUploadUrlReturn(FileRequest fileRequest, AttachmentUpdateResponse response) {
                // The BaseActivity.this qualifier is needed: an unqualified call would resolve to
                // the handler's own method of the same name and recurse.
                BaseActivity.this.onUploadUrlReturn(fileRequest, response);
            }

            @Override
            public void onSuccess(T response) {
                onUploadResponse(request, response);
            }

            @Override
            public void onFailure(String code, String msg) {
                onUploadFailure(request, code, msg);
            }
        });
    }

    private <T extends Response> ModelHandler<T> newHandler(final Request request, Class<T> clazz) {
        return new ModelHandler<T>(clazz) {
            @Override
            public void onSuccess(T response) {
                onResponse(request, response);
            }

            @Override
            public void onFailure(String code, String msg) {
                BaseActivity.this.onFailure(request, code, msg);
            }
        };
    }

    protected void onResponse(Request request, Response response) {
    }

    /**
     * 默认关闭加载框并提示错误信息
     */
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        hiddenLoadingDialog();
        // An empty or null message gives no toast, but the loading hint is still hidden.
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.showToast(errorMessage);
        }
    }

    /**
     * 文件上传成功，requestContent 发送之前
     */
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
    }

    protected void onUploadResponse(FileRequest request, Response response) {
    }

    protected void onUploadFailure(FileRequest request, String errorCode, String errorMessage) {
        // Passes the wrapped content request rather than the FileRequest, so an onFailure override
        // that compares by identity must compare against getRequestContent().
        onFailure(request.getRequestContent(), errorCode, errorMessage);
    }

    public void showConfirmDialog(String message, int type, Object param) {
        showConfirmDialog(null, message, type, param);
    }

    /**
     * 确定回调 onConfirm，取消回调 onDialogCancel，type 原样带回
     */
    public void showConfirmDialog(String title, String message, final int type, final Object param) {
        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom))
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // Only the two buttons call back; a dialog dismissed any other way reaches
                    // neither onConfirm nor onDialogCancel, and param is given to onConfirm only.
                    onConfirm(type, param);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    onDialogCancel(type);
                })
                .create().show();
    }

    public void onConfirm(int type, Object param) {
    }

    protected void onDialogCancel(int type) {
    }

    /**
     * 退出登录：通知服务器，清除推送、用户、网络、手势锁和 Cookie，回到登录页
     */
    public void logout() {
        request(new LogoutRequest(), Response.class);
        JPushUtil.getJPushUtil().logoutPush();
        UserVOHelper.getInstance().logout();
        XHttpClient.resetRetrofitService();
        // Clearing the lock-password flag means the next return from background does not show the
        // lock screen.
        PreferencesUtils.getInstance().putPreferences(PreferencesUtils.ISSETTING_LOCK_PASSWORD, false);
        WebViewUtils.removeAllCookie(this);
        ActivityUtils.finishAllActivities();
        startActivity(LoginNewActivity.Companion.newIntent(this));
    }
}

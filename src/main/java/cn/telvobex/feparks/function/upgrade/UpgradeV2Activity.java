/*
 * Shows the update prompt for one server response passed in the intent, with the button state
 * chosen by whether the package is already downloaded. The upgrade button either installs the
 * downloaded file or starts a download through ApkUpdateUtils. The cancel button records the
 * skipped version and closes the screen. For a forced update, cancel is hidden, neither the menu
 * nor upgrade closes the screen, and a second back press within two seconds exits the app. Storage
 * permissions are requested on open, and the screen closes if they are denied.
 */
package cn.telvobex.feparks.function.upgrade;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.AppUpgradesV2Binding;
import cn.telvobex.feparks.model.protocol.AppUpgradeResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.NewBaseActivity;
import cn.telvobex.support.utils.ActivityUtils;
import cn.telvobex.support.utils.StatusBarUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

public class UpgradeV2Activity extends NewBaseActivity<AppUpgradesV2Binding> {

    public static final String PARAM_DETAIL = "PARAM_DETAIL";
    private AppUpgradeResponse appInfo;
    private int downloadStatus;
    private long mExitTime = 0;

    public static Intent newIntent(Context context, AppUpgradeResponse response) {
        Intent intent = new Intent(context, UpgradeV2Activity.class);
        intent.putExtra(PARAM_DETAIL, response);
        // NEW_TASK is required because UpgradeService starts this activity from the application
        // context rather than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.app_upgrades_v2;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);

        appInfo = getIntent().getParcelableExtra(PARAM_DETAIL);
        // Read once here and used later by upgrade, so a download that finishes while the screen
        // is open is not picked up until the screen reopens.
        downloadStatus = ApkUpdateUtils.getUpgradeStatus(appInfo);

        binding.setVersionName(appInfo.getVersionName());
        binding.updateContent.setText(appInfo.getDetail());
        binding.setVersionName(appInfo.getVersionName());
        initContent();
        initCancel();

        if (downloadStatus == ApkUpdateUtils.DOWNLOADED) {
            binding.setDownloadSuccess(true);
        } else {
            binding.setDownloadSuccess(false);
        }

        RxPermissions mRxPermissions = new RxPermissions(this);
        // Both permissions are requested together and produce one combined result. A denial shows
        // a toast and closes the prompt.
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showToast("请进入系统->应用授予[文件]权限");
                finish();
            }
        });
    }

    /**
     * Forced updates hide the cancel button; otherwise it gets the no_tip label.
     */
    private void initCancel() {
        if (appInfo == null) {
            return;
        }
        if (appInfo.isForce()) {
            binding.updateIdCancel.setVisibility(View.GONE);
        } else {
            binding.updateIdCancel.setText(getString(R.string.no_tip));
        }
    }

    private void initContent() {
        // The transparent window background and finish-on-touch-outside make the activity behave
        // like a dialog.
        setFinishOnTouchOutside(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * An install failure only shows a toast here. For forced updates the screen stays open
     * afterwards, so the user cannot continue without updating.
     */
    public void upgrade(View view) {
        if (downloadStatus == ApkUpdateUtils.DOWNLOADED) {
            try {
                ApkUpdateUtils.startInstall(this);
            } catch (Exception e) {
                ToastUtils.showToast("安装失败了，请重新更新");
            }
        } else {
            ApkUpdateUtils.download(this, getResources().getString(R.string.app_name), appInfo);
        }
        if (appInfo != null && appInfo.isForce()) {
            return;
        }
        this.finish();
    }

    public void cancel(View view) {
        if (appInfo == null) {
            return;
        }
        if (appInfo.isForce()) {
            return;
        }
        // Marks this version code as skipped in the default MMKV store, with value true, before
        // closing.
        MMKV.defaultMMKV().encode(appInfo.getVersionCode(), true);
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes every menu item, including the up action, while the update is
        // forced.
        if (appInfo != null && appInfo.isForce()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (appInfo != null && appInfo.isForce()) {
            // mExitTime starts at 0, so the first press always shows the hint. For example,
            // presses at 0 ms and 1500 ms exit the app, while presses at 0 ms and 2500 ms only
            // show the hint twice.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {//如果两次按键时间间隔大于2000毫秒，则不退出
                Toast.makeText(this, getString(R.string.exit_app), Toast.LENGTH_LONG).show();//提示用户
                mExitTime = System.currentTimeMillis();//更新mExitTime
            } else {
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}

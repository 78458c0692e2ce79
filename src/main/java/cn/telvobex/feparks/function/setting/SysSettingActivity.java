/*
 * Builds the settings list screen and handles what each row does. buildSettingList puts one
 * password row first, then one row per entry of the sys_setting_name array. onItemClick chooses an
 * action by list position, so positions follow that layout. Clearing the cache deletes files on a
 * worker thread, then updateCacheSize runs on the UI thread. It writes the size as the hint of row
 * 4 and hides the loading hint.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingSysBinding;
import cn.telvobex.feparks.function.faceverify.FaceVerifySwitchActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.function.pay.dialog.CheckPayPasswordDialog;
import cn.telvobex.feparks.function.setting.adapter.MySettingListAdapter;
import cn.telvobex.feparks.function.setting.dialog.EdittextFragmnetDialog;
import cn.telvobex.feparks.function.setting.lock.LockSettingActivity;
import cn.telvobex.feparks.model.protocol.LogoutRequest;
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest;
import cn.telvobex.feparks.model.vo.SettingVO;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.component.LoadingHint;
import cn.telvobex.support.download.view.DownloadManageMainActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.FileUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;

import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置页面
 */
public class SysSettingActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private MySettingListAdapter adapter;
    private UserVO user;
    /**
     * Shared with the adapter, which receives this same instance. Changes made here, such as cache
     * size hints, appear after notifyDataSetChanged.
     */
    private List<SettingVO> settingList = new ArrayList<>();
    private EdittextFragmnetDialog mDialog;

    public static Intent newIntent(Context context) {
        return new Intent(context, SysSettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingSysBinding binding = DataBindingUtil.setContentView(this, R.layout.setting_sys);
        setupToolbar(binding, true);
        setToolbarTitle(getString(R.string.setting));
        user = UserVOHelper.getInstance().getCurrUserVO();
        adapter = new MySettingListAdapter(this, buildSettingList());

        binding.settingList1.setAdapter(adapter);
        binding.settingList1.setOnItemClickListener(this);
        // Fills in the cache-size hint as the screen opens. No loading hint is showing at this
        // point.
        updateCacheSize();
    }

    public void logout(View view) {
        // Calls the no-argument logout() inherited from BaseActivity, as position 10 does.
        logout();
    }


    @Override
    protected void onFailure(Request request, String errMsg, String type) {
        // A failed LogoutRequest skips the base class failure handling. All other requests still
        // go through it.
        if (!(request instanceof LogoutRequest)) {
            super.onFailure(request, errMsg, type);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position p is the password row when p is 0, and otherwise sys_setting_name[p - 1], as
        // built by buildSettingList.
        switch (position) {
            case 0:
                // passwordIsUpdated equal to "1" means a password already exists, so the old one
                // is verified. Otherwise the user sets one through the code-verification flow with
                // the forget-password type.
                if (!TextUtils.equals(user.getPasswordIsUpdated(), "1")) {
                    startActivity(VerifyCodeActivity.newIntent(this, VerifiCodeRequest.TYPE_FORGET_PASSWORD, "设置登录密码"));
                } else {
                    startActivity(new Intent(this, VerifyOldPswActivity.class));
                }
                break;
            case 1:
                LockSettingActivity.start(this);
                break;
            case 2:
                // With no stored pay password, a CheckPayPasswordDialog runs first and opens the
                // face-verify screen from its check listener. Otherwise that screen opens at once.
                if (StringUtils.isBlank(PayUtils.getPayPassword())) {
                    CheckPayPasswordDialog cppd = new CheckPayPasswordDialog().setIsFinishAct(false);
                    cppd.setCheckListener(() -> {
                        startActivity(FaceVerifySwitchActivity.newIntent(this));
                        return null;
                    });
                    cppd.show(getSupportFragmentManager(), "dialog");
                } else {
                    startActivity(FaceVerifySwitchActivity.newIntent(SysSettingActivity.this));
                }
                break;
            case 3:
                startActivity(new Intent(this, DownloadManageMainActivity.class));
                break;
            case 4:
                clearCache();
                break;
            case 5:
                startActivity(AboutActivity.newIntent(this));
                break;
            case 7:
                startActivity(YSSettingActivity.newIntent(this));
                break;
            case 8:
                startActivity(MyChangeIdentityListActivity.newIntent(this));
                break;
            case 9:
                // Opens the account-cancellation page on the server base URL in a full-screen web
                // view, with sharing turned off.
                new PRouter.Builder(this)
                        .setItemCodes(1001)
                        .setUrls(XHttpClient.getBASE_URL() + "/mobiles/cancellation.html")
                        .setTitles("注销账号")
                        .setShares(false)
                        .putData("isFullWebview", true)
                        .go();
                break;
            case 10:
                logout();
                break;
        }
    }

    private void showDialog(String title, int type) {
        mDialog = new EdittextFragmnetDialog()
                .setTitle("密码验证")
                .setHint(title)
                .isPassword(true)
                .setListener(input -> {

                    String passWord = UserVOHelper.getInstance().getCurrUserVO().getPassword();
                    String inputPassWord = EncryptUtils.SHA1(UserVOHelper.getInstance().getCurrUserVO().getUserName() + input).toUpperCase();
                    if (TextUtils.equals(inputPassWord, passWord.toUpperCase())) {

                        if (type == 0) {
                            //修改密码
                            ModifyPasswordActivity.start(SysSettingActivity.this);
                        } else if (type == 1) {
                            //设置应用密码锁
                            LockSettingActivity.start(SysSettingActivity.this);
                        }

                        mDialog.dismissAllowingStateLoss();
                    } else {
                        mDialog.setError("密码错误");
                    }
                });

        mDialog.show(getSupportFragmentManager(), "SysSetting");
    }

    private List<SettingVO> buildSettingList() {
        // Clearing first lets a rebuild replace the rows instead of adding to them.
        settingList.clear();
        String[] settingName = getResources().getStringArray(R.array.sys_setting_name);
        // The icon array is indexed in step with the name array, so it needs at least as many
        // entries. Icon 0 is also reused for the password row.
        Drawable[] settingIcon = ResourceUtils.getDrawableArray(this, R.array.sys_setting_icon);

        //修改登录密码、应用锁、人脸
        boolean pwdIsUpdated = TextUtils.equals(user.getPasswordIsUpdated(), "1");
        // A value of exactly "1" selects the "修改密码" label. Any other value, including null,
        // selects "登录密码".
        if (pwdIsUpdated) {//登录密码:"1"表示已设置
            SettingVO vo = new SettingVO();
            vo.setName("修改密码");
            vo.setIcon(settingIcon[0]);
            vo.setFirstItem(true);
            settingList.add(vo);
        } else {
            SettingVO vo = new SettingVO();
            vo.setName("登录密码");
            vo.setIcon(settingIcon[0]);
            vo.setFirstItem(true);
            settingList.add(vo);
        }

        for (int i = 0; i < settingName.length; i++) {
            SettingVO vo = new SettingVO();
            String name = settingName[i];
            vo.setName(name);
            vo.setIcon(settingIcon[i]);
            // Rows are matched by their display text against string resources: the "about" row is
            // flagged as last and the "change id" row as first.
            if (StringUtils.isEqual(getResources().getString(R.string.about), name)) {
                vo.setLastItem(true);
            }
            if (StringUtils.isEqual(getResources().getString(R.string.change_id), name)) {
                vo.setFirstItem(true);
            }
            settingList.add(vo);

        }
        return settingList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the Umeng update listener so the library keeps no reference to it after this
        // activity is destroyed.
        UmengUpdateAgent.setUpdateListener(null);
        if (mDialog != null) {
            mDialog = null;
        }
    }

    private void clearCache() {
        LoadingHint.show(SysSettingActivity.this);
        // The directory is read on the UI thread before the worker starts, and the lambda only
        // captures the final File.
        final File cacheFile = this.getApplication().getCacheDir();
        new Thread(() -> {
            FileUtils.deleteFolderFile(cacheFile.getAbsolutePath(), false);

            // This pause holds the loading hint for at least 1.5 s after deletion before the size
            // is refreshed. An interrupt only prints the trace, and the refresh still runs.
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Adapter and view updates must run on the UI thread, so the refresh is posted back
            // there.
            runOnUiThread(() -> updateCacheSize());
        }).start();
    }

    private static final long KB = 1024;
    /**
     * MB is 1024 × 1024 = 1,048,576 bytes.
     */
    private static final long MB = KB * KB;

    private void updateCacheSize() {
        long size = 0;
        try {
            // If measuring fails, size stays 0, and the row shows "0.0 MB".
            size = FileUtils.getFolderSize(this.getApplication().getCacheDir());
        } catch (Exception e) {
        }

        // Index 4 is the cache row, sys_setting_name[3], the same one position 4 clears. The size
        // check avoids an out-of-range get on a shorter list.
        if (settingList.size() > 4) {
            settingList.get(4).setHint(displayFileSize(size));
            adapter.setDataSet(settingList);
            adapter.notifyDataSetChanged();
        }

        // This hides the hint shown by clearCache. When opened from onCreate, nothing is loading
        // and this is skipped.
        if (LoadingHint.isLoading()) {
            LoadingHint.hide();
        }
    }

    private String displayFileSize(long sizeValue) {
        float mbNum = sizeValue / (float) MB;
        // For example, 5,242,880 bytes gives 5.0 and shows "5.0 MB". 209,715,200 bytes gives 200,
        // which is above 100, so it shows "200 MB". Exactly 100 still uses one decimal place.
        final String sizeFormat = mbNum > 100 ? "%.0f MB" : "%.1f MB";
        return String.format(sizeFormat, mbNum);
    }
}

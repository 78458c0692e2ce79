/*
 * Shows a pattern lock screen that either checks the user's pattern or records a new one. If the
 * set flag is true and the intent does not ask for an update, the drawn pattern is SHA1-hashed,
 * passed through PayUtils.encryptPayPassword and compared with the stored value; a match closes
 * the screen. Otherwise the user draws the pattern twice. Two matching patterns are saved with the
 * flag, a LockSettingEvent is posted and the screen closes. Back presses are ignored while the
 * flag is set.
 */
package cn.telvobex.feparks.function.lock;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.LockActivityBinding;
import cn.telvobex.feparks.model.eventbus.LockSettingEvent;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;

import com.takwolf.android.lock9.Lock9View;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建手势密码/解锁
 */
public class LockActivity extends BaseActivity{

    /**
     * Intent extra key; when true, the screen records a new pattern even if one is already set.
     */
    private static final String INUPDATEPWD = "is_update_pwd";
    private LockActivityBinding binding;
    /**
     * First entry of the two-draw setup; an empty value means none yet. It is not cleared after a
     * mismatch, so later draws are compared with the same first pattern.
     */
    private String firstPwd = "";

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context,LockActivity.class);
        return intent;
    }

    public static  Intent newIntent(Context context,Boolean updatePwd){
        Intent intent = new Intent(context,LockActivity.class);
        intent.putExtra(INUPDATEPWD,updatePwd);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        binding = DataBindingUtil.setContentView(this,R.layout.lock_activity);
        // The default is false, so the no-argument newIntent opens in checking mode when a pattern
        // is set.
        final Boolean is_update = getIntent().getBooleanExtra(INUPDATEPWD,false);
        binding.lock9View.setCallBack(new Lock9View.CallBack() {
            @Override
            public void onFinish(String password) {
                if (PreferencesUtils.getInstance().getPreferences("ISSETTING_LOCK_PASSWORD", false) && !is_update) {
                    //如果设置了手势密码并且不是更改密码就走验证密码
                    String oldPwd = PreferencesUtils.getInstance().getPreferences("[B@1590756", "");
                    // A blank stored value never matches, so with the flag set but no stored hash
                    // the user stays on this screen.
                    if (StringUtils.isNotBlank(oldPwd) && oldPwd.equals(PayUtils.encryptPayPassword(EncryptUtils.SHA1(password)))) {
                        finish();
                    } else {
                        binding.lockTip.setText(getResources().getString(R.string.lock_error_tip2));
                    }
                } else {
                    //更改密码或者创建密码时重复两次
                    if (StringUtils.isBlank(firstPwd)) {
                        //记录第一次密码
                        firstPwd = password;
                        binding.lockTip.setText(getResources().getString(R.string.lock_confirm));
                    } else {
                        //判断两次密码是否相等
                        if (!firstPwd.equals(password)) {
                            ToastUtils.showToast(getResources().getString(R.string.lock_error_tip));
                        } else {
                            ToastUtils.showToast(getResources().getString(R.string.lock_setting_success));
                            // The flag and the hash are written together; LockSettingActivity
                            // reads the flag to choose between changing a pattern and first-time
                            // setup.
                            PreferencesUtils.getInstance().putPreferences("ISSETTING_LOCK_PASSWORD", true);
                            PreferencesUtils.getInstance().putPreferences("[B@1590756", PayUtils.encryptPayPassword(EncryptUtils.SHA1(password)));
                            // LockTipActivity finishes on this event, so the guide page closes
                            // along with this screen.
                            EventBus.getDefault().post(new LockSettingEvent());
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Layout click handler; leaves through the base class logout().
     */
    public void goLogin(View view){
        logout();
    }

    @Override
    public void onBackPressed() {
        // While a pattern is set, back presses do nothing.
        if (!PreferencesUtils.getInstance().getPreferences("ISSETTING_LOCK_PASSWORD", false)) {
            super.onBackPressed();
        }
    }
}

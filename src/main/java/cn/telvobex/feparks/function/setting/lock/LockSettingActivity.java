/*
 * Lets the user turn a pattern lock on or off and record a new pattern by drawing it twice. The
 * saved state lives in two preference entries: the ISSETTING_LOCK_PASSWORD flag and a pattern
 * entry holding the hashed, encrypted pattern. onCreate restores the checkbox and pattern area
 * from the flag, and turning the checkbox off clears both entries. The lock9View callback runs the
 * draw-then-confirm steps, using firstPwd to hold the first drawing between calls. A confirmed
 * pattern is stored, a LockSettingEvent is posted and the screen closes.
 */
package cn.telvobex.feparks.function.setting.lock;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.LockSettingActivityBinding;
import cn.telvobex.feparks.function.setting.dialog.EdittextFragmnetDialog;
import cn.telvobex.feparks.model.eventbus.LockSettingEvent;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.PayUtils;
import cn.telvobex.support.utils.StringUtils;

import de.greenrobot.event.EventBus;

public class LockSettingActivity extends BaseActivity {

    private LockSettingActivityBinding binding;
    private Integer listNum;
    private EdittextFragmnetDialog mDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LockSettingActivity.class));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, LockSettingActivity.class);
    }

    /**
     * Holds the first drawn pattern while waiting for confirmation; a blank value means the next
     * drawing is treated as a first attempt.
     */
    private String firstPwd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lock_setting_activity);
        setupToolbar(binding, true);
        setToolbarTitle("安全设置");

        // Mirrors the stored flag, so the pattern area is visible only when a lock is already on;
        // a missing flag defaults to off.
        if (PreferencesUtils.getInstance().getPreferences("ISSETTING_LOCK_PASSWORD", false)) {
            binding.lockCheckbox.setChecked(true);
            binding.lockLayout.setVisibility(View.VISIBLE);
        } else {
            binding.lockCheckbox.setChecked(false);
            binding.lockLayout.setVisibility(View.GONE);
        }

        // Turning the box on only reveals the pattern area and saves nothing until a pattern is
        // confirmed; turning it off wipes the flag and the stored pattern at once.
        binding.lockCheckbox.setOnClickListener(v -> {
            if (binding.lockCheckbox.isChecked()) {
                binding.lockLayout.setVisibility(View.VISIBLE);
            } else {
                binding.lockLayout.setVisibility(View.GONE);
                PreferencesUtils.getInstance().putPreferences("ISSETTING_LOCK_PASSWORD", false);
                PreferencesUtils.getInstance().putPreferences("[B@1590756", "");
            }
        });

        binding.lock9View.setCallBack(data -> {
            if (StringUtils.isBlank(firstPwd)) {
                // A first pattern must be longer than three characters: "1235" (length 4) is kept,
                // while "123" is rejected and the user starts over.
                if (3 < data.length()) {
                    firstPwd = data;
                    binding.lockTip.setText(getResources().getString(R.string.lock_confirm));
                    binding.lockTip.setTextColor(getResources().getColor(R.color.color_18191a));
                } else {
                    firstPwd = "";
                    binding.lockTip.setText(getResources().getString(R.string.lock_first_tip_num));
                    binding.lockTip.setTextColor(getResources().getColor(R.color.red_error));
                    binding.lock9View1.clearDate();
                }
            } else if (!firstPwd.equals(data)) {
                binding.lockTip.setText(getResources().getString(R.string.lock_error_tip));
                binding.lockTip.setTextColor(getResources().getColor(R.color.red_error));
                binding.lock9View1.clearDate();
            } else {
                binding.lockTip.setText(getResources().getString(R.string.lock_first_tip));
                binding.lockTip.setTextColor(getResources().getColor(R.color.color_18191a));
                ToastUtils.showToast(getResources().getString(R.string.lock_setting_success));
                PreferencesUtils.getInstance().putPreferences("ISSETTING_LOCK_PASSWORD", true);
                // The pattern is SHA1-hashed and then passed through encryptPayPassword, so the
                // drawn sequence itself is not what gets written to preferences.
                PreferencesUtils.getInstance().putPreferences("[B@1590756", PayUtils.encryptPayPassword(EncryptUtils.SHA1(data)));
                // Posting the event lets subscribers such as LockTipActivity close themselves once
                // a lock has been set.
                EventBus.getDefault().post(new LockSettingEvent());
                finish();
            }
        });

        // Each drawing reported through setCallBack1 is copied to lock9View1 with setDate, and the
        // failed checks above clear it with clearDate.
        binding.lock9View.setCallBack1(data -> binding.lock9View1.setDate(data));
    }
    private class NodeView extends View {
        private boolean highLighted = false;
        private int num;

        public NodeView(Context context) {
            super(context);
        }

        public int getCenterX() {
            return (getLeft() + getRight()) / 2;
        }

        public int getCenterY() {
            return (getTop() + getBottom()) / 2;
        }

        public int getNum() {
            return num;
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog = null;
        }
    }
}

/*
 * Settings screen for the pattern lock. The checkbox shows the stored flag and shows or hides the
 * set/change entry; unchecking it clears both the flag and the stored hash. The entry opens
 * LockActivity in update mode if a pattern exists, or else the LockTipActivity guide.
 */
package cn.telvobex.feparks.function.lock;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.LockSettingActivityBinding;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.storage.PreferencesUtils;

public class LockSettingActivity extends BaseActivity {

    private LockSettingActivityBinding binding;

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context,LockSettingActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.lock_setting_activity);
        setupToolbar(binding,true);
        setToolbarTitle("安全设置");
        if(PreferencesUtils.getInstance().getPreferences("ISSETTING_LOCK_PASSWORD",false)){
            // Checked before the listener is attached, so the initial state does not trigger
            // onCheckedChanged.
            binding.lockCheckbox.setChecked(true);
        }else{
            // With no pattern set, the entry stays hidden until the box is checked.
            binding.doLock.setVisibility(View.GONE);
        }
        binding.lockCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking only reveals the entry; nothing is stored until a pattern is completed
                // in LockActivity.
                if(isChecked){
                    binding.doLock.setVisibility(View.VISIBLE);
                }else{
                    binding.doLock.setVisibility(View.GONE);
                    // Unchecking wipes the pattern at once by resetting the flag and emptying the
                    // stored hash.
                    PreferencesUtils.getInstance().putPreferences("ISSETTING_LOCK_PASSWORD",false);
                    PreferencesUtils.getInstance().putPreferences("[B@1590756","");
                }
            }
        });
        binding.doLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at click time, so a pattern set after this screen opened
                // is seen.
                if(PreferencesUtils.getInstance().getPreferences("ISSETTING_LOCK_PASSWORD",false)){
                    startActivity(LockActivity.newIntent(LockSettingActivity.this,true));
                }else{
                    startActivity(LockTipActivity.newIntent(LockSettingActivity.this));
                }
            }
        });
    }
}

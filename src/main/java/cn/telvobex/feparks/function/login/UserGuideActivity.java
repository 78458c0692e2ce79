/*
 * Shows the first-launch guide. When the start button is tapped, it records that the guide was
 * seen and moves on to whichever screen WelcomeActivity.getNextActivity chooses.
 */
package cn.telvobex.feparks.function.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.UserGuideV3Binding;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.storage.PreferencesUtils;

/**
 * 首次启动引导页：点“立即体验”后记下已看过引导，再按启动页的规则进入下一页
 */
public class UserGuideActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, UserGuideActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserGuideV3Binding binding = DataBindingUtil.setContentView(this, R.layout.user_guide_v3);
        binding.getRoot().findViewById(R.id.guide_start_btn).setOnClickListener(v -> {
            // Stored before getNextActivity is called, so any check of this key made there already
            // sees the guide as seen.
            PreferencesUtils.getInstance().putPreferences("GUIDE_STATE_V4_WELCOME", "1");
            Intent intent = WelcomeActivity.getNextActivity(this);
            // getNextActivity may return null; the guide still finishes in that case, and no next
            // screen is started from here.
            if (intent != null) {
                startActivity(intent);
            }
            finish();
        });
    }
}

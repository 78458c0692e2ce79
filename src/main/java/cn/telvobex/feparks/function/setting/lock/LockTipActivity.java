/*
 * Shows a prompt screen whose goLock handler opens LockActivity, and closes itself once a lock has
 * been configured. It registers with EventBus in onCreate and unregisters in onDestroy. While it
 * is registered, the LockSettingEvent that LockSettingActivity posts after a successful setup
 * makes it call finish().
 */
package cn.telvobex.feparks.function.setting.lock;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.lock.LockActivity;
import cn.telvobex.feparks.model.eventbus.LockSettingEvent;
import cn.telvobex.support.component.BaseActivity;

import de.greenrobot.event.EventBus;

public class LockTipActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, LockTipActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.lock_tip_activity);
        EventBus.getDefault().register(this);
    }

    public void goLock(View view) {
        startActivity(LockActivity.newIntent(this));
    }

    /**
     * EventBus matches this handler by its onEventMainThread name and runs it on the main thread,
     * so calling finish() here is allowed.
     */
    public void onEventMainThread(LockSettingEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

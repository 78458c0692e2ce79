/*
 * Guide page shown before first pattern setup. Its button opens LockActivity, and the page closes
 * itself when LockActivity posts LockSettingEvent after a successful setup. It listens only
 * between onCreate and onDestroy.
 */
package cn.telvobex.feparks.function.lock;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.eventbus.LockSettingEvent;
import cn.telvobex.support.component.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设置手势密码引导页面
 */
public class LockTipActivity extends BaseActivity {

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context,LockTipActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this,R.layout.lock_tip_activity);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Layout click handler; opens LockActivity without the update flag, which records a new
     * pattern when the set flag is false.
     */
    public void goLock(View view){
        startActivity(LockActivity.newIntent(this));
    }

    @Subscribe
    public void onEventMainThread(LockSettingEvent event){
        finish();
    }
}

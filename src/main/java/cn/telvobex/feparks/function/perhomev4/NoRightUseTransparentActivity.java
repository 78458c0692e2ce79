/*
 * Simple notice screen. newIntent builds the explicit intent, getLayout supplies the layout for
 * the base class to bind, and the confirm button finishes the activity.
 */
package cn.telvobex.feparks.function.perhomev4;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerHomeNoRightUserActivityBinding;
import cn.telvobex.support.component.NewBaseActivity;

/**
 * 无使用权限提示页（透明背景）
 */
public class NoRightUseTransparentActivity extends NewBaseActivity<PerHomeNoRightUserActivityBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, NoRightUseTransparentActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.per_home_no_right_user_activity;
    }

    @Override
    public void initView() {
        binding.confirm.setOnClickListener(v -> finish());
    }
}

/*
 * Shows a single switch that mirrors the JPush SDK's push state. onCreate checks the box when
 * JPushInterface.isPushStopped reports false, and each tap either resumes or stops push. After
 * resuming, the state is read again. If push is still stopped, the box is unchecked and hidden, a
 * toast is shown, and the label gains a note that nothing can be turned on. The inner NodeView
 * reports its centre point and a number field.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.LockSettingActivityBinding;
import cn.telvobex.feparks.function.setting.dialog.EdittextFragmnetDialog;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.jpush.android.api.JPushInterface;

/**
 * Reuses the lock-setting layout as a single JPush on/off switch. The checkbox is checked when
 * push is running, and the extra lock layout stays hidden in both states.
 */
public class YSSettingActivity extends BaseActivity {
    private LockSettingActivityBinding binding;
    private EdittextFragmnetDialog mDialog;
    private String firstPwd = "";
    private Integer listNum;

    public static void start(Context context) {
        context.startActivity(new Intent(context, YSSettingActivity.class));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, YSSettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lock_setting_activity);
        setupToolbar(binding, true);
        binding.tvName.setText("个性化推荐");
        // Both branches hide lockLayout; only the checkbox state differs between them.
        if (!JPushInterface.isPushStopped(this)) {
            binding.lockCheckbox.setChecked(true);
            binding.lockLayout.setVisibility(View.GONE);
        } else {
            binding.lockCheckbox.setChecked(false);
            binding.lockLayout.setVisibility(View.GONE);
        }
        binding.lockCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener runs after the checkbox has already toggled itself, so
                // isChecked gives the state the user just chose.
                if (binding.lockCheckbox.isChecked()) {//是否处于勾选状态
                    JPushInterface.resumePush(YSSettingActivity.this);     //JPush 恢复
                    // 需要再次确认
                    if (JPushInterface.isPushStopped(YSSettingActivity.this)) {
                        binding.lockCheckbox.setChecked(false);
                        // Once the checkbox is hidden, the user cannot tap it again on this
                        // screen; the changed label is all that remains.
                        binding.lockCheckbox.setVisibility(View.GONE);
                        ToastUtils.showToast("暂无可开启的个性化推荐");
                        binding.tvName.setText("个性化推荐（暂无可开启的个性化推荐）");
                    }
                } else {
                    // Unchecking stops push without a second check of the state.
                    JPushInterface.stopPush(YSSettingActivity.this);     //JPush 停止
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference when the activity goes away.
        if (mDialog != null)
            mDialog = null;
    }

    private class NodeView extends View {
        private int num;
        private boolean highLighted = false;

        public NodeView(Context context) {
            super(context);
        }

        /**
         * Midpoint of the left and right edges in the parent's coordinates; for example, left 10
         * and right 50 give 30.
         */
        public int getCenterX() {
            return (this.getLeft() + this.getRight()) / 2;
        }

        public int getCenterY() {
            return (this.getTop() + this.getBottom()) / 2;
        }

        public int getNum() {
            return this.num;
        }
    }

}

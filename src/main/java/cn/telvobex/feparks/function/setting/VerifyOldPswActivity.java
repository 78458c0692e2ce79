/*
 * Checks the current login password locally before the password can be changed. The input is
 * hashed as SHA1 of the user name plus the password and compared with the stored password,
 * ignoring letter case. On a match ModifyPasswordActivity opens and this screen closes; otherwise
 * a toast reports the wrong password. A visible forgot-password link opens code verification
 * instead.
 */
package cn.telvobex.feparks.function.setting;

import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.protocol.VerifiCodeRequest;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.UserVOHelper;

/**
 * 修改登录密码前验证原密码
 */
public class VerifyOldPswActivity extends BasePasswordActivity {

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.change_pwd);
    }

    @Override
    protected String getTitleText() {
        return "请输入原登录密码";
    }

    @Override
    protected String getokBtnText() {
        return "下一步";
    }

    @Override
    protected String getPasswordHintText() {
        return getString(R.string.input_old_password);
    }

    @Override
    protected void initView() {
        // The forgot-password link is made visible only on this screen, and it starts code
        // verification of the forget-password type.
        binding.forgetPass.setVisibility(View.VISIBLE);
        binding.forgetPass.setOnClickListener(v -> startActivity(VerifyCodeActivity.newIntent(this, VerifiCodeRequest.TYPE_FORGET_PASSWORD, getString(R.string.forget_pwd))));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void okBtnClick(View v) {
        if (TextUtils.isEmpty(getPasswordText())) {
            ToastUtils.showToast(R.string.input_old_password);
            return;
        }
        UserVO user = UserVOHelper.getInstance().getCurrUserVO();
        // This uses the same user-name-plus-password SHA1 scheme as LoginPasswordSetActivity, so
        // the result is comparable with the stored value.
        String input = EncryptUtils.SHA1(user.getUserName() + getPasswordText());
        // equalsIgnoreCase lets the same hash match even when its letter case differs.
        if (input.equalsIgnoreCase(user.getPassword())) {
            ModifyPasswordActivity.start(this);
            // Finishing here means back from the change screen does not return to this check.
            finish();
        } else {
            ToastUtils.showToast("密码错误");
        }
    }
}

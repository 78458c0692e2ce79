/*
 * Sets a new login password for the current user. initData loads the cached user. okBtnClick
 * rejects empty input, then sends an update carrying the user name, the stored password as the old
 * value, and a SHA1 hash of the user name plus the new password. On response the local user gets
 * the new hash and the updated flag, is saved, and the screen closes.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.protocol.UpdatePasswordRequest;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.EncryptUtils;
import cn.telvobex.support.utils.UserVOHelper;

/**
 * 验证手机后设置登录密码
 */
public class LoginPasswordSetActivity extends BasePasswordActivity {

    private UserVO user;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginPasswordSetActivity.class);
    }

    @Override
    protected String getToolBarTitle() {
        return "设置登录密码";
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.set_six_up_password);
    }

    @Override
    protected String getokBtnText() {
        return getString(R.string.finish);
    }

    @Override
    protected String getPasswordHintText() {
        return getString(R.string.input_new_password);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The user is loaded once here and used both to build the request and to apply the
        // response.
        user = UserVOHelper.getInstance().getCurrUserVO();
    }

    @Override
    protected void okBtnClick(View v) {
        // Empty input shows the hint as a toast and sends nothing.
        if (TextUtils.isEmpty(getPasswordText())) {
            ToastUtils.showToast(R.string.input_new_password);
            return;
        }
        showLoadingDialog();
        UpdatePasswordRequest req = new UpdatePasswordRequest();
        req.setOpenKey(user.getUserName());
        req.setOldpassword(user.getPassword());
        // The hash input is the user name followed directly by the password. For example, user
        // "abc" with password "123456" hashes "abc123456", the same scheme VerifyOldPswActivity
        // compares against.
        req.setNewpassword(EncryptUtils.SHA1(user.getUserName() + getPasswordText()));
        request(req, Response.class);
    }

    @Override
    protected void onResponse(Request req, Response res) {
        super.onResponse(req, res);
        // The request sent by okBtnClick is an UpdatePasswordRequest. Its hashed new password
        // becomes the locally stored password, so later local checks match the new value.
        user.setPassword(((UpdatePasswordRequest) req).getNewpassword());
        // "1" is the value stored to mark the password as updated.
        user.setPasswordIsUpdated("1");
        UserVOHelper.getInstance().update(user);
        Toast.makeText(this, R.string.update_succ, Toast.LENGTH_SHORT).show();
        finish();
    }
}

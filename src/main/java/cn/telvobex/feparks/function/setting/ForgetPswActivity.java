/*
 * Sets a new password for the user stored on the device by filling in hooks of its password base
 * class: toolbar, title, button and hint strings, plus data loading and the button action.
 * initData loads the current user into a field, which okBtnClick and onResponse both read, so it
 * must have run before either. The update request carries the stored name and password plus a
 * SHA-1 hash of the name joined to the typed text. On reply the hash and a login time are saved
 * locally and the system settings screen is opened.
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
 * 忘记密码
 */
public class ForgetPswActivity extends BasePasswordActivity {


    public static Intent newIntent(Context context) {
        return new Intent(context, ForgetPswActivity.class);
    }

    private UserVO user;

    @Override
    protected String getToolBarTitle() {
        return getResources().getString(R.string.forget_pwd);
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.set_six_up_password);
    }

    @Override
    protected String getokBtnText() {
        return getResources().getString(R.string.finish);
    }

    @Override
    protected String getPasswordHintText() {
        return getResources().getString(R.string.input_new_password);
    }

    @Override
    protected void initData() {
        user = UserVOHelper.getInstance().getCurrUserVO();
    }

    @Override
    protected void okBtnClick(View v) {
        // Only emptiness is checked here; no length or confirmation rule is applied before
        // sending.
        if (!TextUtils.isEmpty(getPasswordText())) {
            showLoadingDialog();
            String username = user.getUserName();
            String password = user.getPassword();
            UpdatePasswordRequest req = new UpdatePasswordRequest();
            req.setOpenKey(username);
            req.setOldpassword(password);
            // The text is salted by prefixing the user name: name "amy" and input "abc123" hash
            // the string "amyabc123".
            req.setNewpassword(EncryptUtils.SHA1(username + getPasswordText()));
            request(req, Response.class);
        } else {
            ToastUtils.showToast(R.string.input_new_password);
        }
    }

    @Override
    protected void onResponse(Request req, Response res) {
        super.onResponse(req, res);
        if (req instanceof UpdatePasswordRequest) {
            UpdatePasswordRequest req1 = (UpdatePasswordRequest) req;
            // Storing the hash that was sent keeps the local password in the same form that
            // okBtnClick sends as the old password next time.
            user.setPassword(req1.getNewpassword());
            user.setLoginTime(System.currentTimeMillis() + "");
            UserVOHelper.getInstance().update(user);
            Toast.makeText(this, R.string.update_succ, Toast.LENGTH_SHORT).show();
        }
        // Runs for any response reaching this method, not only update replies.
        startActivity(SysSettingActivity.newIntent(this));

    }

    @Override
    protected void initView() {
    }
}

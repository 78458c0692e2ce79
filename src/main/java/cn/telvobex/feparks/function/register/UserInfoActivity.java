/*
 * Second registration step: the phone number arrives as an extra, and the user enters a nickname
 * and a password. register validates the password, sends a RegisterRequest and shows a loading
 * dialog. onResponse then stores the login, saves the trust flag and moves on to the park list.
 */
package cn.telvobex.feparks.function.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.model.protocol.RegisterRequest;
import cn.telvobex.feparks.model.protocol.RegisterResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.EncryptUtils;

/**
 * 注册第二步：手机号已验证，填写昵称和登录密码后注册，成功后选择关注的园区
 */
public class UserInfoActivity extends BaseActivity {

    private static final String PHONE = "phone";
    private String phone;
    private EditText nicknameEt;
    private EditText passwordEt;

    public static Intent newIntent(Context context, String phone) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra(PHONE, phone);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_user_info);
        phone = getIntent().getStringExtra(PHONE);
        nicknameEt = (EditText) findViewById(R.id.nickname_et);
        passwordEt = (EditText) findViewById(R.id.password_et);
        findViewById(R.id.register_btn).setOnClickListener(v -> register());
    }

    private void register() {
        String password = passwordEt.getText().toString();
        // Passwords shorter than 6 characters are rejected before any request is sent; 6 or more
        // characters pass.
        if (password.length() < 6) {
            ToastUtils.showToast("请设置6位以上的登录密码");
            return;
        }
        RegisterRequest req = new RegisterRequest();
        req.setUsername(phone);
        // The request carries a SHA-1 of the phone number concatenated with the password, not the
        // password itself.
        req.setPassword(EncryptUtils.SHA1(phone + password));
        req.setPhone(phone);
        req.setNickname(nicknameEt.getText().toString());
        // The park code is left empty; a park is chosen afterwards in ParkListActivity.
        req.setParkscode("");
        showLoadingDialog();
        request(req, RegisterResponse.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        // register is the only place here that calls request, so the response is cast to
        // RegisterResponse.
        RegisterResponse resp = (RegisterResponse) response;
        new UserDao().saveForLoginSuccess(resp);
        PreferencesUtils.getInstance().putPreferences("is_trust", resp.getIs_trust());
        ToastUtils.showToast("注册成功，请选择关注的园区");
        startActivity(ParkListActivity.newIntent(this, true));
        // Finishing removes this step from the back stack once registration has succeeded.
        finish();
    }
}

/*
 * Signs a user in from a deep-link URI without a password, then opens the function the link asks
 * for. onCreate reads the mobile, sign, nonce_str, enterprise_name and to_function query
 * parameters. If the stored user is already logged in under that mobile, it goes straight to
 * toFunction; otherwise it sends an SSO request. onResponse chains the two network steps: the SSO
 * reply supplies credentials for an ordinary login, and the login reply is saved before toFunction
 * runs. Any failure or unexpected reply closes the activity.
 */
package cn.telvobex.support.component;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.ThirdAuthActivityBinding;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.protocol.LoginRequest;
import cn.telvobex.feparks.model.protocol.LoginResponse;
import cn.telvobex.feparks.model.protocol.bus.SSOLoginRequest;
import cn.telvobex.feparks.model.protocol.bus.SSOLoginResponse;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;

/**
 * 第三方免密登录
 */
public class ThirdAuthActivity extends BaseActivity {

    private ThirdAuthActivityBinding binding;

    private UserDao userDao;

    /**
     * Item codes from to_function, kept in a field because toFunction may run later, after the
     * asynchronous login; blank or absent means the personal home page.
     */
    private String function;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.third_auth_activity);
        initContent();
        userDao = new UserDao();
        final Uri uri = getIntent().getData();
        function = uri.getQueryParameter("to_function");
        String mobile = uri.getQueryParameter("mobile");
        String sign = uri.getQueryParameter("sign");
        String nonce_str = uri.getQueryParameter("nonce_str");
        String enterprise_name = uri.getQueryParameter("enterprise_name");
        final UserVO user = userDao.getUser();
        // Only an exact match between the stored user name and the mobile parameter skips login. A
        // logged-out user, a blank name or a different number all take the SSO path.
        if (user != null && user.isLogin() && StringUtils.isNotBlank(user.getUserName()) && user.getUserName().equals(mobile)) {
            toFunction();
        } else {
            SSOLoginRequest request = new SSOLoginRequest();
            request.setMobile(mobile);
            request.setSign(sign);
            request.setEnterprise_name(enterprise_name);
            request.setNonce_str(nonce_str);
            request(request, SSOLoginResponse.class);
        }
    }

    @Override
    protected void onFailure(Request what, String errorCode, String message) {
        super.onFailure(what, errorCode, message);
        this.finish();
    }

    @Override
    protected void onResponse(Request what, Response response) {
        super.onResponse(what, response);
        if (response instanceof SSOLoginResponse) {
            SSOLoginResponse ssoResponse = (SSOLoginResponse) response;
            LoginRequest request = new LoginRequest();
            // The SSO reply's username is used as both phone number and username for the second
            // login step.
            request.setPhoneNo(ssoResponse.getUsername());
            request.setUsername(ssoResponse.getUsername());
            request.setPassword(ssoResponse.getPassword());
            request(request, LoginResponse.class);
        } else if (response instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) response;
            // Login data is saved first, so it is stored before the next screen is started.
            userDao.saveForLoginSuccess(loginResponse);
            toFunction();
        } else {
            ToastUtils.showToast("出错了");
            this.finish();
        }
    }

    /**
     * Finishes in both branches, so this activity never stays behind the opened screen.
     */
    private void toFunction() {
        if (StringUtils.isBlank(function)) {
            startActivity(PersonalHomePageActivity.newIntent(this));
        } else {
            new PRouter.Builder(this).setItemCodes(function).go();
        }
        finish();
    }

    private void initContent() {
        // The window is not closed by an outside touch, spans the full width and wraps its height
        // to the content.
        setFinishOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

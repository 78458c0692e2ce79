/*
 * Screen that exists only to sign the current user out and return to login. onCreate deletes the
 * stored user, finishes every open activity, starts the new login screen, then finishes itself.
 * The user is deleted first, so the login screen starts with no stored user.
 */
package cn.telvobex.feparks.function.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.telvobex.feparks.function.login.activity.LoginNewActivity;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.utils.ActivityUtils;
import cn.telvobex.support.utils.UserVOHelper;

/**
 * 游客点头像：清掉游客身份，回到登录页
 */
public class LoginForVisitorActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginForVisitorActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserVOHelper.getInstance().deleteUser();
        ActivityUtils.finishAllActivities();
        startActivity(LoginNewActivity.Companion.newIntent(this));
        finish();
    }
}

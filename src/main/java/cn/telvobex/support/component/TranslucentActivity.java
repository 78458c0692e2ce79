/*
 * Switches the current user's identity on the server and, on success, saves the returned login
 * data and opens the personal home page. onCreate makes the status bar translucent, reads the
 * current user and sends the request at once. setupThemeByUserType is overridden to apply no
 * theme. A failed request finishes this activity and opens the login screen instead.
 */
package cn.telvobex.support.component;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.login.activity.LoginNewActivity;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.model.eventbus.OtherLoginvent;
import cn.telvobex.feparks.model.protocol.LoginResponse;
import cn.telvobex.feparks.model.protocol.setting.ChangeIdentityRequest;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.UserVOHelper;

import de.greenrobot.event.EventBus;

public class TranslucentActivity extends BaseActivity {
    /**
     * Set in onCreate before requestChangId runs, because the request takes its ID from it.
     */
    private UserVO user;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, TranslucentActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        user = UserVOHelper.getInstance().getCurrUserVO();
        requestChangId();
    }

    @Override
    protected void setupThemeByUserType() {
        // 不设置主题
    }

    private void requestChangId() {
        // The constant type 1 goes to the request constructor, and the reply is parsed as a
        // LoginResponse.
        int type = 1;
        ChangeIdentityRequest request = new ChangeIdentityRequest(type);
        request.setId(user.getUserID());
        request(request, LoginResponse.class);
    }

    @Override
    protected void onResponse(Request what, Response response) {
        super.onResponse(what, response);
        // The loading dialog is hidden for any response, even one that is not a LoginResponse.
        this.hiddenLoadingDialog();
        if (response instanceof LoginResponse) {
            toHomePage((LoginResponse) response);
        }
    }

    private void toHomePage(LoginResponse loginResponse) {
        UserDao database = new UserDao();
        database.saveForLoginSuccess(loginResponse);  // 保存用户的登录后数据

        // Stores the reply's is_trust value in preferences after the login data is saved.
        PreferencesUtils.getInstance().putPreferences("is_trust", loginResponse.getIs_trust());
        toPersonalHomepage();
    }

    private void toPersonalHomepage() {
        Intent intent = PersonalHomePageActivity.newIntent(this);
        startActivity(intent);

        // The event is posted after the home page is started and before this activity finishes.
        EventBus.getDefault().post(new OtherLoginvent());

        finish();
    }

    @Override
    protected void onFailure(Request what, String errorCode, String message) {
        super.onFailure(what, errorCode, message);
        finish();
        Intent intent = LoginNewActivity.Companion.newIntent(this);
        startActivity(intent);
    }
}

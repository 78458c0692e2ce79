/*
 * Collects a nickname, checks it, and sends it as a PersonInfoRequest. On success it saves the
 * nickname into the current UserVO, closes every activity, opens PersonalHomePageActivity and
 * posts LoginSuccessEvent(true). Validation errors appear in an inline error row that is hidden at
 * start.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.UserNicknameBinding;
import cn.telvobex.feparks.function.login.event.LoginSuccessEvent;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.model.protocol.PersonInfoRequest;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ActivityUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;

import de.greenrobot.event.EventBus;

public class UserNickActivity extends BaseActivity {

    private UserVO user;
    private UserNicknameBinding binding;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, UserNickActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.user_nickname);

        user = UserVOHelper.getInstance().getCurrUserVO();

        binding.inputErrorLayout.setVisibility(View.GONE);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed before each check and before sending, so "  abc  " is sent
                // as "abc". Blank input is rejected, and so is anything longer than 20 characters
                // after trimming.
                if (StringUtils.isBlank(binding.inputText.getText().toString().trim())) {
                    setError("请输入你的昵称");
                    return;
                }
                if (binding.inputText.getText().toString().trim().length() > 20) {
                    setError("超过20个字符!");
                    return;
                }
                showLoadingDialog();

                PersonInfoRequest request = new PersonInfoRequest();
                request.setNickname(binding.inputText.getText().toString().trim());
                request(request, Response.class);
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void setError(String error) {
        // Returns without doing anything when the binding has no error view.
        if (binding.inputError == null) {
            return;
        }
        binding.inputError.setText(error);
        binding.inputErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResponse(Request requester, Response response) {
        super.onResponse(requester, response);
        if (requester instanceof PersonInfoRequest) {
            // The nickname comes from the request, not the reply, and the instanceof check keeps
            // replies to other requests from being handled here.
            user.setNickName(((PersonInfoRequest) requester).getNickname());
            UserVOHelper.getInstance().update(user);
            toPersonalHomepage();
        }
    }

    /**
     * 跳转到首页面
     */
    private void toPersonalHomepage() {
        // All activities are finished before the home page starts, and then the event is posted
        // and this activity finishes too.
        ActivityUtils.finishAllActivities(); // 关闭所有Activty
        // 启动主界面
        startActivity(PersonalHomePageActivity.newIntent(UserNickActivity.this));
        EventBus.getDefault().post(new LoginSuccessEvent(true));
        finish();
    }
}

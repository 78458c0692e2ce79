/*
 * Lets the user pick a sex after registering and saves the choice. Each tap records the value and
 * sends a PersonInfoRequest. On response the cached user is updated and saved, an UpdateUserEvent
 * is posted, and the personal home page opens in place of this screen.
 */
package cn.telvobex.feparks.function.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.UserSexSelectBinding;
import cn.telvobex.feparks.function.main.PersonalHomePageActivity;
import cn.telvobex.feparks.model.eventbus.UpdateUserEvent;
import cn.telvobex.feparks.model.protocol.PersonInfoRequest;
import cn.telvobex.feparks.model.vo.UserVO;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.UserVOHelper;

import de.greenrobot.event.EventBus;

/**
 * 注册后选择性别，保存后进入首页
 */
public class UserSexActivity extends BaseActivity {

    /**
     * This holds the last tapped value, "1" or "0". onResponse reads it from here rather than from
     * the reply.
     */
    private String sex;

    public static Intent newIntent(Context context) {
        return new Intent(context, UserSexActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserSexSelectBinding binding = DataBindingUtil.setContentView(this, R.layout.user_sex_select);
        setupToolbar(binding, true);
        // The man option sends "1" and the woman option sends "0".
        binding.sexMan.setOnClickListener(v -> save("1"));
        binding.sexWoman.setOnClickListener(v -> save("0"));
    }

    private void save(String sex) {
        this.sex = sex;
        PersonInfoRequest request = new PersonInfoRequest();
        request.setGender(sex);
        request(request, Response.class);
        // The loading dialog stays up until onResponse hides it.
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        hiddenLoadingDialog();
        UserVO user = UserVOHelper.getInstance().getCurrUserVO();
        user.setSex(sex);
        UserVOHelper.getInstance().update(user);
        // Posting the event lets subscribers reload user data after the local update.
        EventBus.getDefault().post(new UpdateUserEvent());
        startActivity(PersonalHomePageActivity.newIntent(this));
        // Finishing after the start replaces this screen, so back does not return to the sex
        // choice.
        finish();
    }
}

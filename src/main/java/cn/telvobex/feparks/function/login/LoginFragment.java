/*
 * Username and password login form. onCreateView fills the form from the user saved in UserDao and
 * wires the clear buttons, the forgot-password link and the login button. login checks the input,
 * hashes the credentials and sends the request. onResponse then saves the user, stores the trust
 * flag, posts an alarm event, opens the personal home page and finishes the host activity.
 */
package cn.telvobex.feparks.function.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.LoginMainFragmentBinding;
import cn.telvobex.feparks.db.UserDao;
import cn.telvobex.feparks.function.personalhome.PersonalHomePageActivity;
import cn.telvobex.feparks.model.eventbus.NeedAlarmEvent;
import cn.telvobex.feparks.model.protocol.LoginRequest;
import cn.telvobex.feparks.model.protocol.LoginResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.EncryptUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 旧版登录页的账号密码登录
 */
public class LoginFragment extends BaseFragment {
    private LoginMainFragmentBinding binding;
    private UserDao userDao;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Created here so that both the initial form binding and onResponse use the same DAO.
        userDao = new UserDao();
        binding = DataBindingUtil.inflate(inflater, R.layout.login_main_fragment, container, false);
        binding.setUser(userDao.getUser());
        binding.cleanUserName.setOnClickListener(v -> binding.usernameEdt.setText(""));
        binding.cleanPassword.setOnClickListener(v -> binding.passwordEdt.setText(""));
        // Replaces the content of frg_container with RegisterFragment, created with true. It is
        // added to the back stack, so Back returns to this form.
        binding.forgetPwdTv.setOnClickListener(v -> getFragmentManager().beginTransaction()
                .replace(R.id.frg_container, RegisterFragment.newInstance(true)).addToBackStack(null).commit());
        binding.loginBt.setOnClickListener(v -> login());
        return binding.getRoot();
    }

    private void login() {
        String username = binding.usernameEdt.getText().toString().trim();
        // Only the username is trimmed. Leading or trailing spaces in the password count as part
        // of it.
        String password = binding.passwordEdt.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast(R.string.username_hint_2);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.password_hint);
            return;
        }
        LoginRequest request = new LoginRequest();
        request.setUsername(username);
        // The same text fills both the username and the phone number fields.
        request.setPhoneNo(username);
        // The hash input is the username followed by the password, so one password hashes
        // differently for each user. For example, username "a" with password "b" hashes the string
        // "ab".
        request.setPassword(EncryptUtils.SHA1(username + password));
        // The dialog shown here is hidden again in onResponse.
        showLoadingDialog();
        request(request, LoginResponse.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        LoginResponse resp = (LoginResponse) response;
        // Marks this as login type 1 before the user is saved.
        resp.setLoginType(1);
        userDao.saveForLoginSuccess(resp);
        PreferencesUtils.getInstance().putPreferences("is_trust", resp.getIs_trust());
        EventBus.getDefault().post(new NeedAlarmEvent(false));
        Intent intent = PersonalHomePageActivity.newIntent(getActivity());
        startActivity(intent);
        // Finishing the host takes the login screen off the back stack, so Back doesn't return to
        // it.
        getActivity().finish();
    }
}

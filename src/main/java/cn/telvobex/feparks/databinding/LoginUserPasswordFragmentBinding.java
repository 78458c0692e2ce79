/*
 * Holds fifteen views of one layout as public final fields (four EditTexts, five ImageViews, five
 * TextViews and one RelativeLayout) plus one bindable UserVO variable. The constructor forwards
 * its first three arguments to ViewDataBinding and stores each remaining argument in the field of
 * the same name. mUser is only declared here; writing it is left to the setUser that each concrete
 * subclass must implement.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.model.vo.UserVO;

public abstract class LoginUserPasswordFragmentBinding extends ViewDataBinding {

    public final ImageView cleanPassword;
    public final ImageView cleanUserName;
    public final EditText etPassword;
    public final EditText etUsername;
    public final TextView forgetPass;
    public final TextView forgetPwdTv;
    public final ImageView imgCleanPassword;
    public final ImageView imgCleanUserName;
    public final ImageView imgShowPsw;
    public final RelativeLayout layoutBtn;
    public final TextView loginBt;
    public final EditText passwordEdt;
    public final TextView tvSubmit;
    public final TextView tvSwitch;
    public final EditText usernameEdt;
    @Bindable
    protected UserVO mUser;

    /**
     * Views are bound by position, so the order here must match the caller's arguments; for
     * example the third view argument becomes etPassword.
     */
    protected LoginUserPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cleanPassword
        , ImageView cleanUserName
        , EditText etPassword
        , EditText etUsername
        , TextView forgetPass
        , TextView forgetPwdTv
        , ImageView imgCleanPassword
        , ImageView imgCleanUserName
        , ImageView imgShowPsw
        , RelativeLayout layoutBtn
        , TextView loginBt
        , EditText passwordEdt
        , TextView tvSubmit
        , TextView tvSwitch
        , EditText usernameEdt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanPassword = cleanPassword;
        this.cleanUserName = cleanUserName;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.forgetPass = forgetPass;
        this.forgetPwdTv = forgetPwdTv;
        this.imgCleanPassword = imgCleanPassword;
        this.imgCleanUserName = imgCleanUserName;
        this.imgShowPsw = imgShowPsw;
        this.layoutBtn = layoutBtn;
        this.loginBt = loginBt;
        this.passwordEdt = passwordEdt;
        this.tvSubmit = tvSubmit;
        this.tvSwitch = tvSwitch;
        this.usernameEdt = usernameEdt;
    }

    public abstract void setUser(UserVO User);
}

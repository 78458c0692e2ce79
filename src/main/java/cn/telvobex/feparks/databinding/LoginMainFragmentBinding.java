/*
 * Declares six view references and the user variable for the login_main_fragment layout, with
 * static helpers that inflate that layout or bind an existing view tree. Unlike in
 * LoginMainBinding, all six views are non-null, and loginBt is a plain TextView. A subclass
 * supplies the views through the constructor and implements setUser, which must store the value in
 * mUser for getUser to return it.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.vo.UserVO;

public abstract class LoginMainFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView cleanPassword;
    @NonNull
    public final ImageView cleanUserName;
    @NonNull
    public final TextView forgetPwdTv;
    @NonNull
    public final TextView loginBt;
    @NonNull
    public final EditText passwordEdt;
    @NonNull
    public final EditText usernameEdt;
    // variables
    @Bindable
    protected UserVO mUser;

    /**
     * localFieldCount is passed to the base class unchanged; the views must be given in this
     * parameter order.
     */
    protected LoginMainFragmentBinding(DataBindingComponent bindingComponent
        , View root
        , int localFieldCount
        , ImageView cleanPassword
        , ImageView cleanUserName
        , TextView forgetPwdTv
        , TextView loginBt
        , EditText passwordEdt
        , EditText usernameEdt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cleanPassword = cleanPassword;
        this.cleanUserName = cleanUserName;
        this.forgetPwdTv = forgetPwdTv;
        this.loginBt = loginBt;
        this.passwordEdt = passwordEdt;
        this.usernameEdt = usernameEdt;
    }
    /**
     * Abstract here, so updating views for a new user is left to the subclass.
     */
    public abstract void setUser(@Nullable UserVO user);
    @Nullable
    public UserVO getUser() {
        return mUser;
    }

    @NonNull
    public static LoginMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates login_main_fragment with no parent and without attaching; the caller attaches
        // the returned root.
        return DataBindingUtil.<LoginMainFragmentBinding>inflate(inflater, R.layout.login_main_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static LoginMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root during inflation when attachToRoot is true.
        return DataBindingUtil.<LoginMainFragmentBinding>inflate(inflater, R.layout.login_main_fragment, root, attachToRoot, bindingComponent);
    }
    public static LoginMainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginMainFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Meant for views inflated from login_main_fragment; the result is cast to this type.
        return (LoginMainFragmentBinding)bind(bindingComponent, view, R.layout.login_main_fragment);
    }
}

/*
 * Declares the view references and the user variable for the login_main layout, with static ways
 * to get a binding for it. inflate builds the view tree from R.layout.login_main and returns the
 * matching concrete binding; bind wraps a view tree that already exists. Subclasses fill every
 * field through the constructor and implement setUser, the only way to change mUser. Four fields
 * are nullable because one layout variant of login_main lacks those views, and its subclass passes
 * null for them.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.model.vo.UserVO;

import com.dd.processbutton.iml.ActionProcessButton;

public abstract class LoginMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout btnContainer;
    /**
     * Null when the inflated variant has no check box; the same holds for llProtocol, tvUnderline
     * and showProtocol, so check them before use.
     */
    @Nullable
    public final CheckBox ivCheckBox;
    @Nullable
    public final LinearLayout llProtocol;
    @Nullable
    public final TextView tvUnderline;
    @Nullable
    public final TextView showProtocol;
    @NonNull
    public final TextView resetPassword;
    @NonNull
    public final ImageView cleanPassword;
    @NonNull
    public final EditText passwordEdt;
    @NonNull
    public final TextView loginTip;
    @NonNull
    public final TextView forgetPwdTv;
    @NonNull
    public final FrameLayout frgContainer;
    @NonNull
    public final LinearLayout loginTab;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final ImageView cleanUserName;
    @NonNull
    public final EditText usernameEdt;
    @NonNull
    public final LinearLayout registerTab;
    @NonNull
    public final View registerDivider;
    @NonNull
    public final TextView registerTip;
    @NonNull
    public final View loginDivider;
    @NonNull
    public final ActionProcessButton loginBt;
    // variables
    @Bindable
    protected UserVO mUser;

    /**
     * Parameters come in a different order from the field declarations, so subclasses must match
     * arguments by position to this list, not to the field order.
     */
    protected LoginMainBinding(DataBindingComponent bindingComponent
        , View root
        , int localFieldCount
        , RelativeLayout btnContainer
        , ImageView cleanPassword
        , ImageView cleanUserName
        , TextView forgetPwdTv
        , FrameLayout frgContainer
        , CheckBox ivCheckBox
        , LinearLayout llProtocol
        , ActionProcessButton loginBt
        , View loginDivider
        , LinearLayout loginTab
        , TextView loginTip
        , EditText passwordEdt
        , View registerDivider
        , LinearLayout registerTab
        , TextView registerTip
        , TextView resetPassword
        , TextView showProtocol
        , LinearLayout topContainer
        , TextView tvUnderline
        , EditText usernameEdt
    ) {
        // localFieldCount tells the base class how many observable fields the subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.btnContainer = btnContainer;
        this.ivCheckBox = ivCheckBox;
        this.llProtocol = llProtocol;
        this.tvUnderline = tvUnderline;
        this.showProtocol = showProtocol;
        this.resetPassword = resetPassword;
        this.cleanPassword = cleanPassword;
        this.passwordEdt = passwordEdt;
        this.loginTip = loginTip;
        this.forgetPwdTv = forgetPwdTv;
        this.frgContainer = frgContainer;
        this.loginTab = loginTab;
        this.topContainer = topContainer;
        this.cleanUserName = cleanUserName;
        this.usernameEdt = usernameEdt;
        this.registerTab = registerTab;
        this.registerDivider = registerDivider;
        this.registerTip = registerTip;
        this.loginDivider = loginDivider;
        this.loginBt = loginBt;
    }
    /**
     * Implementations must store the value in mUser, since getUser reads that field.
     */
    public abstract void setUser(@Nullable UserVO user);
    @Nullable
    public UserVO getUser() {
        return mUser;
    }

    @NonNull
    public static LoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and attaches the tree to no parent.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent applies the root's XML layout
        // params, and the caller adds the returned root itself.
        return DataBindingUtil.<LoginMainBinding>inflate(inflater, R.layout.login_main, null, false, bindingComponent);
    }
    @NonNull
    public static LoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the root is added to the given parent during inflation.
        return DataBindingUtil.<LoginMainBinding>inflate(inflater, R.layout.login_main, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view tree already inflated from login_main; the default component is used.
     */
    public static LoginMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Pass only views from login_main; the result is cast to this type.
        return (LoginMainBinding)bind(bindingComponent, view, R.layout.login_main);
    }
}

/*
 * Declares the view handles for the login_user_password_new_fragment layout and the static ways to
 * get them, either by inflating a new view tree or by binding an existing one. Every path passes
 * that layout id to ViewDataBinding.inflateInternal or bind, and the data binding library uses it
 * to choose the concrete subclass, whose constructor fills the final fields. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(); those taking one are deprecated.
 */
package cn.telvobex.feparks.databinding;

import android.view.View;

public abstract class LoginUserPasswordNewFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor; the subclass decides which
     * view goes into each.
     */
    public final android.widget.ImageView cleanUserName;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etPhone;
    public final android.widget.TextView forgetPass;
    public final android.widget.ImageView imgCleanPassword;
    public final android.widget.ImageView imgShowPsw;
    public final android.widget.LinearLayout llPhone;
    public final android.widget.LinearLayout llVerifyCode;
    public final android.widget.TextView login;
    public final android.widget.ImageView sealHand;
    public final android.widget.TextView toast;
    public final android.widget.TextView tvAutoRegister;
    public final android.widget.TextView tvVerifyCode;
    public final android.view.View vLinePassword;
    public final android.view.View vLinePhone;
    public final android.widget.TextView verifyLogin;

    /**
     * Parameter order is the contract with the subclass: it must pass views in exactly this
     * sequence, and localFieldCount tells the base class how many observable fields to track.
     */
    protected LoginUserPasswordNewFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView cleanUserName
        , android.widget.EditText etPassword
        , android.widget.EditText etPhone
        , android.widget.TextView forgetPass
        , android.widget.ImageView imgCleanPassword
        , android.widget.ImageView imgShowPsw
        , android.widget.LinearLayout llPhone
        , android.widget.LinearLayout llVerifyCode
        , android.widget.TextView login
        , android.widget.ImageView sealHand
        , android.widget.TextView toast
        , android.widget.TextView tvAutoRegister
        , android.widget.TextView tvVerifyCode
        , android.view.View vLinePassword
        , android.view.View vLinePhone
        , android.widget.TextView verifyLogin
    ) {
        // The base constructor must run first, as Java requires, before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.cleanUserName = cleanUserName;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.forgetPass = forgetPass;
        this.imgCleanPassword = imgCleanPassword;
        this.imgShowPsw = imgShowPsw;
        this.llPhone = llPhone;
        this.llVerifyCode = llVerifyCode;
        this.login = login;
        this.sealHand = sealHand;
        this.toast = toast;
        this.tvAutoRegister = tvAutoRegister;
        this.tvVerifyCode = tvVerifyCode;
        this.vLinePassword = vLinePassword;
        this.vLinePhone = vLinePhone;
        this.verifyLogin = verifyLogin;
    }
    /**
     * Follows LayoutInflater rules: with attachToRoot true, the inflated view is added to root;
     * with false, root only supplies layout parameters and may be null.
     */
    public static LoginUserPasswordNewFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginUserPasswordNewFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast matches the subclass the library creates for this layout id.
        return (LoginUserPasswordNewFragmentBinding)android.databinding.ViewDataBinding.<LoginUserPasswordNewFragmentBinding>inflateInternal(inflater, cn.telvobex.feparks.R.layout.login_user_password_new_fragment, root, attachToRoot, bindingComponent);
    }
    public static LoginUserPasswordNewFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, as LayoutInflater.inflate(id, null, false) would, so the XML
        // root's layout parameters have no parent to resolve against.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginUserPasswordNewFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes null and false, so the result is a detached tree that the caller must add to a
        // parent.
        return (LoginUserPasswordNewFragmentBinding)android.databinding.ViewDataBinding.<LoginUserPasswordNewFragmentBinding>inflateInternal(inflater, cn.telvobex.feparks.R.layout.login_user_password_new_fragment, null, false, bindingComponent);
    }
    public static LoginUserPasswordNewFragmentBinding bind(android.view.View view) {
        // The view should be the root of this inflated layout, because the layout id passed along
        // selects the implementation.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginUserPasswordNewFragmentBinding bind(android.view.View view, Object bindingComponent) {
        return (LoginUserPasswordNewFragmentBinding)bind(bindingComponent, view, cn.telvobex.feparks.R.layout.login_user_password_new_fragment);
    }
}

/*
 * Holds eleven views of one layout as public final fields: two EditTexts, four ImageViews, three
 * TextViews and two plain Views. The constructor forwards its first three arguments to
 * ViewDataBinding and then assigns each remaining argument to the field of the same name. No
 * bindable variable or setter exists, so callers use the views directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout login_retrieve_confirm_fragment.
 */
public abstract class LoginRetrieveConfirmFragmentBinding extends ViewDataBinding {

    public final android.widget.TextView accountLogin;
    public final android.widget.EditText etNewPassword;
    public final android.widget.EditText etPassword;
    public final android.widget.ImageView imgCleanNewPassword;
    public final android.widget.ImageView imgCleanPassword;
    public final android.widget.ImageView imgShowNewPsw;
    public final android.widget.ImageView imgShowPsw;
    public final android.widget.TextView login;
    public final android.widget.TextView toast;
    public final android.view.View vLineNewPassword;
    public final android.view.View vLinePassword;

    /**
     * Views are assigned by position, so callers must pass them in this order; for example the
     * second view argument becomes etNewPassword and the third etPassword.
     */
    protected LoginRetrieveConfirmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView accountLogin
        , android.widget.EditText etNewPassword
        , android.widget.EditText etPassword
        , android.widget.ImageView imgCleanNewPassword
        , android.widget.ImageView imgCleanPassword
        , android.widget.ImageView imgShowNewPsw
        , android.widget.ImageView imgShowPsw
        , android.widget.TextView login
        , android.widget.TextView toast
        , android.view.View vLineNewPassword
        , android.view.View vLinePassword
    ) {
        // The local field count reaches ViewDataBinding untouched; the subclass in this package
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLogin = accountLogin;
        this.etNewPassword = etNewPassword;
        this.etPassword = etPassword;
        this.imgCleanNewPassword = imgCleanNewPassword;
        this.imgCleanPassword = imgCleanPassword;
        this.imgShowNewPsw = imgShowNewPsw;
        this.imgShowPsw = imgShowPsw;
        this.login = login;
        this.toast = toast;
        this.vLineNewPassword = vLineNewPassword;
        this.vLinePassword = vLinePassword;
    }
}

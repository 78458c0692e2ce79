/*
 * Holds twelve views of one layout as public final fields: two EditTexts, three ImageViews, five
 * TextViews and two plain Views. The constructor hands its first three arguments to
 * ViewDataBinding and then stores each remaining argument in the field of the same name. No
 * bindable variable or setter is declared, so callers work with the views directly through these
 * fields.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout login_retrieve_account_new_fragment.
 */
public abstract class LoginRetrieveAccountNewFragmentBinding extends ViewDataBinding {

    public final android.widget.TextView accountLogin;
    public final android.widget.ImageView cleanCode;
    public final android.widget.ImageView cleanUserName;
    public final android.widget.EditText etCode;
    public final android.widget.EditText etPhone;
    public final android.widget.TextView login;
    public final android.widget.ImageView sealHand;
    public final android.widget.TextView toast;
    public final android.widget.TextView tvSwitch;
    public final android.widget.TextView tvTime;
    public final android.view.View vLinePhone;
    public final android.view.View vLineVerifyCode;

    /**
     * Views arrive by position, so a caller must pass them in exactly this order; for example the
     * fourth view argument ends up as etCode.
     */
    protected LoginRetrieveAccountNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView accountLogin
        , android.widget.ImageView cleanCode
        , android.widget.ImageView cleanUserName
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , android.widget.TextView login
        , android.widget.ImageView sealHand
        , android.widget.TextView toast
        , android.widget.TextView tvSwitch
        , android.widget.TextView tvTime
        , android.view.View vLinePhone
        , android.view.View vLineVerifyCode
    ) {
        // The local field count goes to ViewDataBinding unchanged; the subclass in this package
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLogin = accountLogin;
        this.cleanCode = cleanCode;
        this.cleanUserName = cleanUserName;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.login = login;
        this.sealHand = sealHand;
        this.toast = toast;
        this.tvSwitch = tvSwitch;
        this.tvTime = tvTime;
        this.vLinePhone = vLinePhone;
        this.vLineVerifyCode = vLineVerifyCode;
    }
}

/*
 * Exposes a toolbar title, two password entry fields and a confirm control as public final fields
 * that a subclass sets once.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrpay */
public abstract class PayForgetPasswordActivityBinding extends ViewDataBinding {

    public final android.widget.TextView toolbarTitleTv;
    public final android.widget.EditText newPassword;
    public final android.widget.EditText confirmPassword;
    /**
     * Declared as a TextView, not a Button, so any click handling is whatever a caller attaches to
     * it.
     */
    public final android.widget.TextView ensureBtn;

    protected PayForgetPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView toolbarTitleTv
        , android.widget.EditText newPassword
        , android.widget.EditText confirmPassword
        , android.widget.TextView ensureBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTitleTv = toolbarTitleTv;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.ensureBtn = ensureBtn;
    }
}

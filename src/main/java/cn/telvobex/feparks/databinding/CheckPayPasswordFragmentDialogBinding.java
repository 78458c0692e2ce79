/*
 * Exposes the pay-password dialog's two views, a close ImageView and a GridPasswordView, as public
 * final fields. The subclass constructor assigns them once, and the layout declares no bindable
 * variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout check_pay_password_fragment_dialog.
 */
public abstract class CheckPayPasswordFragmentDialogBinding extends ViewDataBinding {

    public final android.widget.ImageView close;
    public final cn.telvobex.support.view.password.GridPasswordView payPswView;

    protected CheckPayPasswordFragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , cn.telvobex.support.view.password.GridPasswordView payPswView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.payPswView = payPswView;
    }
}

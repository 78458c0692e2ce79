/*
 * Exposes two EditText fields, one TextView and two ImageViews of a single layout as public final
 * fields. The subclass constructor assigns them once, so calling code can use them without looking
 * them up. No bound variable or value object is declared.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout modify_password_activity.
 */
public abstract class ModifyPasswordActivityBinding extends ViewDataBinding {

    public final android.widget.EditText newPassword;
    public final android.widget.EditText newPassword2;
    public final android.widget.TextView secondTitle;
    public final android.widget.ImageView showPass1;
    public final android.widget.ImageView showPass2;

    protected ModifyPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText newPassword
        , android.widget.EditText newPassword2
        , android.widget.TextView secondTitle
        , android.widget.ImageView showPass1
        , android.widget.ImageView showPass2
    ) {
        // _localFieldCount is how many observable fields the base class watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.newPassword = newPassword;
        this.newPassword2 = newPassword2;
        this.secondTitle = secondTitle;
        this.showPass1 = showPass1;
        this.showPass2 = showPass2;
    }
}

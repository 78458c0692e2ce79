/*
 * Abstract binding holding four final view references (two TextViews, a Button and an EditText),
 * assigned once by the constructor from views a subclass locates. With no bindable variable,
 * callers read and configure the views through these fields.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout ensrue_password_layout.
 */
public abstract class EnsruePasswordLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView forgetPass;
    public final android.widget.Button okBtn;
    public final android.widget.EditText password;
    public final android.widget.TextView titleText;

    protected EnsruePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView forgetPass
        , android.widget.Button okBtn
        , android.widget.EditText password
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetPass = forgetPass;
        this.okBtn = okBtn;
        this.password = password;
        this.titleText = titleText;
    }
}

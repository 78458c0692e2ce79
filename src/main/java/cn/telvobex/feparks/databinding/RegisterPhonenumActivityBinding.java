/*
 * Holds three view references as public final fields, a Button and two EditTexts, each assigned
 * once by a subclass constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Binding for layout register_phonenum_activity.
 */
public abstract class RegisterPhonenumActivityBinding extends ViewDataBinding {

    public final Button identifyingCodeBt;
    public final EditText identifyingCodeEt;
    public final EditText phoneNumEt;

    /**
     * Parameters follow alphabetical field order, which a subclass must match when passing its
     * resolved views.
     */
    protected RegisterPhonenumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button identifyingCodeBt
        , EditText identifyingCodeEt
        , EditText phoneNumEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.identifyingCodeBt = identifyingCodeBt;
        this.identifyingCodeEt = identifyingCodeEt;
        this.phoneNumEt = phoneNumEt;
    }
}

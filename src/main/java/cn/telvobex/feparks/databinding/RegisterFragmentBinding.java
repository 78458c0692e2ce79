/*
 * Holds six view references as public final fields, filled once by a subclass constructor after it
 * resolves them from the inflated view tree; callers read the views straight from these fields.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding for layout register_fragment.
 */
public abstract class RegisterFragmentBinding extends ViewDataBinding {

    public final Button identifyingCodeBt;
    public final EditText identifyingCodeEt;
    public final Button loginBt;
    public final EditText passwordEdt;
    public final TextView showProtocolBtn;
    public final EditText usernameEdt;

    /**
     * Parameters follow alphabetical field order, not the slot order a subclass uses, so each
     * subclass must cast its slots and pass them in this order.
     */
    protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button identifyingCodeBt
        , EditText identifyingCodeEt
        , Button loginBt
        , EditText passwordEdt
        , TextView showProtocolBtn
        , EditText usernameEdt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.identifyingCodeBt = identifyingCodeBt;
        this.identifyingCodeEt = identifyingCodeEt;
        this.loginBt = loginBt;
        this.passwordEdt = passwordEdt;
        this.showProtocolBtn = showProtocolBtn;
        this.usernameEdt = usernameEdt;
    }
}

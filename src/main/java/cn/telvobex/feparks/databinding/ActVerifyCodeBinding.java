/*
 * Abstract binding that holds direct references to four views of a verification-code screen: a
 * code input widget and three text views. A subclass finds the views and passes them in, and they
 * are stored in final public fields, so callers can reach them without looking them up.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout act_verify_code.
 */
public abstract class ActVerifyCodeBinding extends ViewDataBinding {

    public final cn.telvobex.support.view.widget.VerifiCodeInputView codeInput;
    public final android.widget.TextView phone;
    public final android.widget.TextView tvSwitch;
    public final android.widget.TextView tvTime;

    /**
     * The superclass sets up the root first, then each view argument is assigned to its field as
     * given; none of them is checked for null.
     */
    protected ActVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telvobex.support.view.widget.VerifiCodeInputView codeInput
        , android.widget.TextView phone
        , android.widget.TextView tvSwitch
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.phone = phone;
        this.tvSwitch = tvSwitch;
        this.tvTime = tvTime;
    }
}

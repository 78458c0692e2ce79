/*
 * Abstract binding for a screen with a title, a radio group, four radio buttons and a text button,
 * exposing each view as a final public field so callers reach them without findViewById. The
 * subclass finds the views and passes them in, and this constructor stores them after the
 * ViewDataBinding setup has run.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrpay */
public abstract class AvoidPasswordSettingBinding extends ViewDataBinding {

    public final android.widget.TextView toolbarTitleTv;
    public final android.widget.RadioGroup avoidPswAmount;
    public final android.widget.RadioButton avoidPsw0;
    public final android.widget.RadioButton avoidPsw50;
    public final android.widget.RadioButton avoidPsw100;
    public final android.widget.RadioButton avoidPsw200;
    public final android.widget.TextView ensureBtn;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected AvoidPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView toolbarTitleTv
        , android.widget.RadioGroup avoidPswAmount
        , android.widget.RadioButton avoidPsw0
        , android.widget.RadioButton avoidPsw50
        , android.widget.RadioButton avoidPsw100
        , android.widget.RadioButton avoidPsw200
        , android.widget.TextView ensureBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTitleTv = toolbarTitleTv;
        this.avoidPswAmount = avoidPswAmount;
        this.avoidPsw0 = avoidPsw0;
        this.avoidPsw50 = avoidPsw50;
        this.avoidPsw100 = avoidPsw100;
        this.avoidPsw200 = avoidPsw200;
        this.ensureBtn = ensureBtn;
    }
}

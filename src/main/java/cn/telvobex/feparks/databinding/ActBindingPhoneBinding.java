/*
 * Holds five views of layout act_binding_phone: two EditTexts for phone and code, and three
 * TextViews. There are no data variables, so after ViewDataBinding is set up the constructor only
 * stores the views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout act_binding_phone.
 */
public abstract class ActBindingPhoneBinding extends ViewDataBinding {

    public final android.widget.EditText etCode;
    public final android.widget.EditText etPhone;
    public final android.widget.TextView login;
    public final android.widget.TextView tvSwitch;
    public final android.widget.TextView tvTime;

    /**
     * The subclass passes views in this parameter order. For example, etCode comes before etPhone,
     * even though et_phone has the lower slot in the id table.
     */
    protected ActBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , android.widget.TextView login
        , android.widget.TextView tvSwitch
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.login = login;
        this.tvSwitch = tvSwitch;
        this.tvTime = tvTime;
    }
}

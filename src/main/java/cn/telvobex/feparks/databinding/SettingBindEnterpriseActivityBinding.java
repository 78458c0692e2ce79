/*
 * Declares the two edit-text views and the bindable enterprise name for the
 * setting_bind_enterprise_activity layout. Subclasses pass the views to the constructor and
 * implement setEnterpriseName, which fills mEnterpriseName and schedules the text update.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

/**
 * Binding for layout setting_bind_enterprise_activity.
 */
public abstract class SettingBindEnterpriseActivityBinding extends ViewDataBinding {

    public final EditText codeEdt;
    public final EditText nameEdt;

    /**
     * Holds the value last given to setEnterpriseName; it is read only when the bindings execute.
     */
    @Bindable
    protected String mEnterpriseName;

    protected SettingBindEnterpriseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText codeEdt
        , EditText nameEdt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdt = codeEdt;
        this.nameEdt = nameEdt;
    }

    public abstract void setEnterpriseName(String enterpriseName);
}

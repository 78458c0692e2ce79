/*
 * Exposes five text views of an address list row as public final fields, each set once by the
 * constructor from views the subclass maps.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout setting_address_list_item.
 */
public abstract class SettingAddressListItemBinding extends ViewDataBinding {

    public final android.widget.TextView address;
    public final android.widget.TextView edit;
    public final android.widget.TextView isDefault;
    public final android.widget.TextView name;
    public final android.widget.TextView phone;

    /**
     * Argument order follows field declaration, not slot order; the subclass passes slots 3, 5, 4,
     * 1 and 2.
     */
    protected SettingAddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address
        , android.widget.TextView edit
        , android.widget.TextView isDefault
        , android.widget.TextView name
        , android.widget.TextView phone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.edit = edit;
        this.isDefault = isDefault;
        this.name = name;
        this.phone = phone;
    }
}

/*
 * Exposes the enterprise TextView, the head ImageView and the name TextView of a list-item layout
 * as public final fields, set once by the subclass constructor. It declares no bindable variable,
 * so callers fill these views directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout setting_change_identity_list_item.
 */
public abstract class SettingChangeIdentityListItemBinding extends ViewDataBinding {

    public final android.widget.TextView enterprise;
    public final android.widget.ImageView headImage;
    public final android.widget.TextView name;

    protected SettingChangeIdentityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView enterprise
        , android.widget.ImageView headImage
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterprise = enterprise;
        this.headImage = headImage;
        this.name = name;
    }
}

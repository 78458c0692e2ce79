/*
 * Holds a navigation item's icon, container row and title as public final fields. The constructor
 * sets them once, after passing the binding component, the root and the observed-field count to
 * ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout widget_navigation_item_holder_layout.
 */
public abstract class WidgetNavigationItemHolderLayoutBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout item;
    public final android.widget.TextView title;

    protected WidgetNavigationItemHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout item
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.item = item;
        this.title = title;
    }
}

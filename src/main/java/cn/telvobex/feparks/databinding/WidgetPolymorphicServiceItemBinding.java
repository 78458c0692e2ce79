/*
 * Holds the one text view of the service item layout as a public final field, assigned once by the
 * protected constructor from a view a subclass has already found.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for layout widget_polymorphic_service_item.
 */
public abstract class WidgetPolymorphicServiceItemBinding extends ViewDataBinding {

    public final TextView tvName;

    protected WidgetPolymorphicServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
}

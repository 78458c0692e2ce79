/*
 * Exposes the three views of the market item layout (a badge view, an icon and a title) as public
 * final fields. A subclass looks the views up and passes them to the protected constructor, which
 * assigns each field once; nothing here reassigns them.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for layout widget_polymorphic_market_item.
 */
public abstract class WidgetPolymorphicMarketItemBinding extends ViewDataBinding {

    public final View badge;
    public final ImageView icon;
    public final TextView title;

    protected WidgetPolymorphicMarketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View badge
        , ImageView icon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.icon = icon;
        this.title = title;
    }
}

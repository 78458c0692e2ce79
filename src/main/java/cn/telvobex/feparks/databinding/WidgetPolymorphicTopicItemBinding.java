/*
 * Exposes the topic item's text view, image view and RelativeLayout as public final fields, each
 * set once by the protected constructor. In the matching subclass the RelativeLayout is the
 * layout's root, so the root itself is reachable through rvItem.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for layout widget_polymorphic_topic_item.
 */
public abstract class WidgetPolymorphicTopicItemBinding extends ViewDataBinding {

    public final TextView content;
    public final ImageView icon;
    public final RelativeLayout rvItem;

    protected WidgetPolymorphicTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , ImageView icon
        , RelativeLayout rvItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.rvItem = rvItem;
    }
}

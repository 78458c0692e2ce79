/*
 * Holds the news layout's list container and its surrounding relative layout as public final
 * fields. The constructor sets both once, after passing the binding component, the root and the
 * observed-field count to ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout widget_news_holder_layout.
 */
public abstract class WidgetNewsHolderLayoutBinding extends ViewDataBinding {

    public final android.widget.LinearLayout newsList;
    public final android.widget.RelativeLayout widget;

    protected WidgetNewsHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout newsList
        , android.widget.RelativeLayout widget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsList = newsList;
        this.widget = widget;
    }
}

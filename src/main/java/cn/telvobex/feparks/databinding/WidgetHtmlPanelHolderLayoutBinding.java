/*
 * Holds the HTML panel layout's text view and its surrounding relative layout as public final
 * fields. The constructor sets both once, after passing the binding component, the root and the
 * observed-field count to ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout widget_html_panel_holder_layout.
 */
public abstract class WidgetHtmlPanelHolderLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView content;
    public final android.widget.RelativeLayout widget;

    protected WidgetHtmlPanelHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.RelativeLayout widget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.widget = widget;
    }
}

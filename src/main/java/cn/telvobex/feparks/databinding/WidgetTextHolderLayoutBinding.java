/*
 * Exposes the text holder layout's TextView and RelativeLayout as public final fields; the
 * constructor takes them text first and widget second and assigns each once, and neither is the
 * layout root.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout widget_text_holder_layout.
 */
public abstract class WidgetTextHolderLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView text;
    public final android.widget.RelativeLayout widget;

    protected WidgetTextHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text
        , android.widget.RelativeLayout widget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.widget = widget;
    }
}

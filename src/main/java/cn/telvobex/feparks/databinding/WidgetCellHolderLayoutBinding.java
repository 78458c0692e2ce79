/*
 * Holds typed references to the widget_cell_holder_layout views, a RecyclerView and a
 * RelativeLayout. A subclass resolves both from the inflated layout and passes them in, and the
 * constructor stores each in a final field.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout widget_cell_holder_layout.
 */
public abstract class WidgetCellHolderLayoutBinding extends ViewDataBinding {

    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout widget;

    protected WidgetCellHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout widget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.widget = widget;
    }
}

/*
 * Holds the mall card layout's single list view as a public final field. The constructor sets it
 * once, after passing the binding component, the root and the observed-field count to
 * ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding for layout widget_mall_card_holder_layout.
 */
public abstract class WidgetMallCardHolderLayoutBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected WidgetMallCardHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

/*
 * Abstract binding for a list header that exposes a title TextView and a RecyclerView as final
 * fields, which the subclass supplies after lookup.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout new_service_list_header.
 */
public abstract class NewServiceListHeaderBinding extends ViewDataBinding {

    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView title;

    /**
     * Parameters come in alphabetical order. A subclass passes the slot that matches each type.
     */
    protected NewServiceListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }
}

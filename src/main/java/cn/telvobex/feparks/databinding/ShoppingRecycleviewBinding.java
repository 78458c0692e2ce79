/*
 * Abstract binding for the shopping_recycleview layout that exposes its RecyclerView as
 * recyclerView and declares no data variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout shopping_recycleview.
 */
public abstract class ShoppingRecycleviewBinding extends ViewDataBinding {

    public final android.support.v7.widget.RecyclerView recyclerView;

    protected ShoppingRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the view the subclass found by id.
        this.recyclerView = recyclerView;
    }
}

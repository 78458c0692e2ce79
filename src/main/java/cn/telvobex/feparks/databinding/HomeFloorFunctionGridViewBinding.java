/*
 * Abstract binding for the function grid layout exposing its title text, the all-functions text
 * and a RecyclerView as final fields, assigned once when the subclass constructor passes in the
 * mapped views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout home_floor_function_grid_view.
 */
public abstract class HomeFloorFunctionGridViewBinding extends ViewDataBinding {

    /**
     * Comes from slot 2 of the mapped array, not slot 1.
     */
    public final android.widget.TextView allFunction;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView title;

    protected HomeFloorFunctionGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView allFunction
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allFunction = allFunction;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}

/*
 * Exposes the two views of the per_service_new layout that code uses directly, a floating action
 * button and a linear layout, as public final fields filled once by a concrete binding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for layout per_service_new.
 */
public abstract class PerServiceNewBinding extends ViewDataBinding {

    public final FloatingActionButton addTopic;
    public final LinearLayout floorWrap;

    /**
     * Only stores the given references; nothing here reads or changes the views, and the field
     * count goes straight to ViewDataBinding.
     */
    protected PerServiceNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addTopic
        , LinearLayout floorWrap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTopic = addTopic;
        this.floorWrap = floorWrap;
    }
}

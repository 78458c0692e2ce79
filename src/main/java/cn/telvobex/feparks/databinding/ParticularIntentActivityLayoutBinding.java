/*
 * Abstract binding base exposing one view, a FrameLayout named fragment, and no bindable
 * variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for layout particular_intent_activity_layout.
 */
public abstract class ParticularIntentActivityLayoutBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the subclass's cast of its mapped view.
     */
    public final FrameLayout fragment;

    protected ParticularIntentActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
    }
}

/*
 * Abstract binding base exposing three views as public final fields assigned once in the
 * constructor: a plain View named fakeStatusBar, a FrameLayout container and a LinearLayout
 * toolbar. It declares no variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Binding for layout per_service_main_fragment.
 */
public abstract class PerServiceMainFragmentBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so the subclass cast accepts any view class at that slot.
     */
    public final View fakeStatusBar;
    public final FrameLayout serviceFragmentContainer;
    public final LinearLayout toolbarLayout;

    protected PerServiceMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View fakeStatusBar
        , FrameLayout serviceFragmentContainer
        , LinearLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.serviceFragmentContainer = serviceFragmentContainer;
        this.toolbarLayout = toolbarLayout;
    }
}

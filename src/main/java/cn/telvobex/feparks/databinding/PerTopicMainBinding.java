/*
 * Exposes the two id-bearing views of per_topic_main, fakeStatusBar and fragmentContainer, as
 * public final fields filled once by a concrete binding; it has no variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for layout per_topic_main.
 */
public abstract class PerTopicMainBinding extends ViewDataBinding {

    public final View fakeStatusBar;
    public final FrameLayout fragmentContainer;

    protected PerTopicMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View fakeStatusBar
        , FrameLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.fragmentContainer = fragmentContainer;
    }
}

/*
 * Abstract binding for a layout whose one exposed view is a FrameLayout, kept in a final field for
 * direct access.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout new_act_join_layout.
 */
public abstract class NewActJoinLayoutBinding extends ViewDataBinding {

    public final android.widget.FrameLayout fragmentLayout;

    protected NewActJoinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLayout = fragmentLayout;
    }
}

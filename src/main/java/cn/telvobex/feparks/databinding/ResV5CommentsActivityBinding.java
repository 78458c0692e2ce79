/*
 * Abstract binding for a layout whose one view with an id, a FrameLayout, is exposed as the final
 * field fragment, set by the subclass constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrroute */
public abstract class ResV5CommentsActivityBinding extends ViewDataBinding {

    public final android.widget.FrameLayout fragment;

    protected ResV5CommentsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
    }
}

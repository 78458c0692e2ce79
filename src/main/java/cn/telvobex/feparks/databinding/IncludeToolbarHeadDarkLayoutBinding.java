/*
 * Abstract binding base holding two ImageViews, back and rightIcon, which are fixed by the
 * constructor and readable as public final fields.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding for layout include_toolbar_head_dark_layout.
 */
public abstract class IncludeToolbarHeadDarkLayoutBinding extends ViewDataBinding {

    public final ImageView back;
    /**
     * Filled from bindings[2] by IncludeToolbarHeadDarkLayoutBindingImpl, the slot mapped to
     * R.id.right_icon.
     */
    public final ImageView rightIcon;

    protected IncludeToolbarHeadDarkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView rightIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.rightIcon = rightIcon;
    }
}

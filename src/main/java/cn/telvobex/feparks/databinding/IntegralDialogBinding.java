/*
 * Abstract binding base holding two ImageViews, close and image, set once by the constructor. The
 * constructor takes close first, and IntegralDialogBindingImpl matches this by passing slot 2
 * before slot 1.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout integral_dialog.
 */
public abstract class IntegralDialogBinding extends ViewDataBinding {

    public final android.widget.ImageView close;
    public final android.widget.ImageView image;

    protected IntegralDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.image = image;
    }
}

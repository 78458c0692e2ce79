/*
 * Holds typed references to the image view and text view of the welcome_activity layout, which the
 * constructor assigns once from views a subclass has resolved.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for layout welcome_activity.
 */
public abstract class WelcomeActivityBinding extends ViewDataBinding {

    public final ImageView adImg;
    public final TextView tvJump;

    protected WelcomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adImg
        , TextView tvJump
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImg = adImg;
        this.tvJump = tvJump;
    }
}

/*
 * Abstract binding base holding two text views, confirm and message, as public final fields that
 * the subclass constructor sets once; it declares no variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout per_home_no_right_user_activity.
 */
public abstract class PerHomeNoRightUserActivityBinding extends ViewDataBinding {

    public final android.widget.TextView confirm;
    public final android.widget.TextView message;

    /**
     * The arguments are confirm then message, the reverse of their slot numbers in the concrete
     * subclass.
     */
    protected PerHomeNoRightUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirm
        , android.widget.TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.message = message;
    }
}

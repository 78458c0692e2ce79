/*
 * Declares the binding for a dialog layout with two tip TextViews and a take button as final
 * fields set once by a subclass, and no bindable variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for layout point_mall_check_in_new_v2_dialog.
 */
public abstract class PointMallCheckInNewV2DialogBinding extends ViewDataBinding {

    public final TextView pointTip;
    public final TextView pointTip2;
    public final TextView takeBtn;

    /**
     * All three arguments are TextViews, so their order must be kept by the caller.
     */
    protected PointMallCheckInNewV2DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pointTip
        , TextView pointTip2
        , TextView takeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointTip = pointTip;
        this.pointTip2 = pointTip2;
        this.takeBtn = takeBtn;
    }
}

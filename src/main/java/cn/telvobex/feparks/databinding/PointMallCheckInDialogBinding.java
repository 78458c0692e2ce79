/*
 * Declares the binding for a check-in dialog layout: a container, a header image, three point tip
 * texts and a take button, each a final field filled once by a subclass, with no bindable
 * variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout point_mall_check_in_dialog.
 */
public abstract class PointMallCheckInDialogBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView header;
    public final TextView pointTip;
    public final TextView pointTip1;
    public final TextView pointTip2;
    public final TextView takeBtn;

    /**
     * Parameters come in field-name order; pointTip, pointTip1 and pointTip2 are all TextViews, so
     * the compiler cannot catch them being swapped.
     */
    protected PointMallCheckInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView header
        , TextView pointTip
        , TextView pointTip1
        , TextView pointTip2
        , TextView takeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
        this.pointTip = pointTip;
        this.pointTip1 = pointTip1;
        this.pointTip2 = pointTip2;
        this.takeBtn = takeBtn;
    }
}

/*
 * Keeps typed references to three text views and one relative layout, received once through the
 * protected constructor and exposed as public final fields. Code that holds the binding can then
 * set text or reach these views directly instead of searching the view tree. A subclass supplies
 * the actual view instances.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout widget_yqpay_holder_layout.
 */
public abstract class WidgetYqpayHolderLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView balance;
    public final android.widget.TextView cardNo;
    public final android.widget.TextView title;
    public final android.widget.RelativeLayout widget;

    protected WidgetYqpayHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView balance
        , android.widget.TextView cardNo
        , android.widget.TextView title
        , android.widget.RelativeLayout widget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.cardNo = cardNo;
        this.title = title;
        this.widget = widget;
    }
}

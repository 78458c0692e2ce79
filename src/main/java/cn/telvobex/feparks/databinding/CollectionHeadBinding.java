/*
 * Holds the collection header's amount TextView and llHead LinearLayout. It also declares a
 * bindable String amount, whose setter the subclass implements to push the value into the text
 * view on the next rebind.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout collection_head.
 */
public abstract class CollectionHeadBinding extends ViewDataBinding {

    public final android.widget.TextView amount;
    public final android.widget.LinearLayout llHead;

    @Bindable
    protected java.lang.String mAmount;

    protected CollectionHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amount
        , android.widget.LinearLayout llHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.llHead = llHead;
    }

    public abstract void setAmount(java.lang.String Amount);
}

/*
 * Abstract binding for one recharge package item. It holds the item's container layout and two
 * text views as final fields for an adapter to fill, and declares no variables.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrpay */
public abstract class PayTrafficRechargeItemBinding extends ViewDataBinding {

    public final android.widget.LinearLayout itemLayout;
    public final android.widget.TextView specTv;
    public final android.widget.TextView priceTv;

    /**
     * The subclass passes these from array slots 1 to 3, in the same order.
     */
    protected PayTrafficRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView specTv
        , android.widget.TextView priceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.specTv = specTv;
        this.priceTv = priceTv;
    }
}

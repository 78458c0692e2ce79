/*
 * Exposes four text views of a list row, for a title, a time, an amount and a balance, as public
 * final fields that a subclass fills once.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrpay */
public abstract class PayConsumeListItemBinding extends ViewDataBinding {

    public final android.widget.TextView titleTv;
    public final android.widget.TextView timeTv;
    public final android.widget.TextView amountTv;
    public final android.widget.TextView balanceTv;

    /**
     * Stores the views exactly as given; a null view stays null.
     */
    protected PayConsumeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTv
        , android.widget.TextView timeTv
        , android.widget.TextView amountTv
        , android.widget.TextView balanceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.timeTv = timeTv;
        this.amountTv = amountTv;
        this.balanceTv = balanceTv;
    }
}

/*
 * Abstract binding for a list row whose title, status and time text views are public final fields,
 * assigned once in the constructor after ViewDataBinding is set up.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrroute */
public abstract class ServiceVisitingListItemBinding extends ViewDataBinding {

    public final android.widget.TextView titleTv;
    public final android.widget.TextView statusTv;
    public final android.widget.TextView timeTv;

    /**
     * Views arrive already cast by the subclass, in title, status, time order.
     */
    protected ServiceVisitingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTv
        , android.widget.TextView statusTv
        , android.widget.TextView timeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
    }
}

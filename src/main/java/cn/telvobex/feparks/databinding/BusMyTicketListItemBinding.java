/*
 * Declares the abstract binding for a row that holds three text views for title, status and map;
 * the constructor stores them in public final fields for direct access.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrroute */
public abstract class BusMyTicketListItemBinding extends ViewDataBinding {

    public final android.widget.TextView titleTv;
    public final android.widget.TextView statusTv;
    public final android.widget.TextView mapTv;

    /**
     * Callers pass the three views already cast, in title, status, map order.
     */
    protected BusMyTicketListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTv
        , android.widget.TextView statusTv
        , android.widget.TextView mapTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.statusTv = statusTv;
        this.mapTv = mapTv;
    }
}

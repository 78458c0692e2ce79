/*
 * Declares the abstract binding for a refund dialog, exposing its root LinearLayout, a reason
 * EditText and a transfer TextView as public final fields that the constructor sets once.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout bus_ticket_refund_dialog.
 */
public abstract class BusTicketRefundDialogBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.EditText reasonEdt;
    public final android.widget.TextView transfer;

    /**
     * Subclasses supply the views already cast; they are stored as given, with no null checks.
     */
    protected BusTicketRefundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.EditText reasonEdt
        , android.widget.TextView transfer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.reasonEdt = reasonEdt;
        this.transfer = transfer;
    }
}

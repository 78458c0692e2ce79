/*
 * Declares the abstract binding for a transfer dialog, exposing its root LinearLayout, a transfer
 * TextView and a username EditText as public final fields set once in the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout bus_ticket_transfer_dialog.
 */
public abstract class BusTicketTransferDialogBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.TextView transfer;
    public final android.widget.EditText usernameEdt;

    /**
     * Views arrive already cast in container, transfer, username order, which differs from the
     * slot order the subclass reads them from.
     */
    protected BusTicketTransferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView transfer
        , android.widget.EditText usernameEdt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.transfer = transfer;
        this.usernameEdt = usernameEdt;
    }
}

/*
 * Abstract binding for a layout with four TextViews that have ids, exposed as final fields for
 * callers to read or update directly. It declares no variables. The subclass finds the views and
 * passes them to the constructor, and this class only stores them.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrroute */
public abstract class ResV5OrderItemBinding extends ViewDataBinding {

    public final android.widget.TextView titleTv;
    public final android.widget.TextView timeTv;
    public final android.widget.TextView statusTv;
    public final android.widget.TextView qrTv;

    /**
     * Stores the four views in parameter order: title, time, status, then qr. The subclass must
     * pass its found views in that same order.
     */
    protected ResV5OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTv
        , android.widget.TextView timeTv
        , android.widget.TextView statusTv
        , android.widget.TextView qrTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.timeTv = timeTv;
        this.statusTv = statusTv;
        this.qrTv = qrTv;
    }
}

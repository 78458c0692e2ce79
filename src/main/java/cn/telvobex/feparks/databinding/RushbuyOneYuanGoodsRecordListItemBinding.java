/*
 * Base binding for a list row with three named TextViews for title, count and time. Each is set
 * once by the constructor and held in a public final field.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* scrroute */
public abstract class RushbuyOneYuanGoodsRecordListItemBinding extends ViewDataBinding {

    public final android.widget.TextView titleTv;
    public final android.widget.TextView countTv;
    public final android.widget.TextView timeTv;

    /**
     * The three views arrive in slot order 1, 2, 3 from the subclass and must be passed in that
     * order.
     */
    protected RushbuyOneYuanGoodsRecordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTv
        , android.widget.TextView countTv
        , android.widget.TextView timeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.countTv = countTv;
        this.timeTv = timeTv;
    }
}

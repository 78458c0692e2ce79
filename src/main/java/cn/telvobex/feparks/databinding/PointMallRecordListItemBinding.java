/*
 * Abstract binding that exposes three text views of a record row as public final fields and
 * declares no bindable variable, so nothing in the binding writes their text.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout point_mall_record_list_item.
 */
public abstract class PointMallRecordListItemBinding extends ViewDataBinding {

    public final android.widget.TextView recordDesc;
    public final android.widget.TextView recordIntegral;
    public final android.widget.TextView recordTime;

    /**
     * Parameter order is description, integral, time; the subclass maps slots 1, 3 and 2 to them
     * in that order.
     */
    protected PointMallRecordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView recordDesc
        , android.widget.TextView recordIntegral
        , android.widget.TextView recordTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordDesc = recordDesc;
        this.recordIntegral = recordIntegral;
        this.recordTime = recordTime;
    }
}

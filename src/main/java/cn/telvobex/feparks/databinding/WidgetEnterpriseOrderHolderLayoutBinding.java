/*
 * Holds typed references to widget_enterprise_order_holder_layout: two LinearLayouts and two
 * TextViews. A subclass looks the four views up in the inflated layout and hands them over, and
 * the constructor stores each in a final field without touching the view tree.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout widget_enterprise_order_holder_layout.
 */
public abstract class WidgetEnterpriseOrderHolderLayoutBinding extends ViewDataBinding {

    public final LinearLayout creditdetails;
    public final LinearLayout llOrder;
    public final TextView tvConsume;
    public final TextView tvIntegral;

    protected WidgetEnterpriseOrderHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout creditdetails
        , LinearLayout llOrder
        , TextView tvConsume
        , TextView tvIntegral
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditdetails = creditdetails;
        this.llOrder = llOrder;
        this.tvConsume = tvConsume;
        this.tvIntegral = tvIntegral;
    }
}

/*
 * Holds one header item's views as public final fields: an icon, its container row and a name
 * text. The constructor sets them once, after passing the binding component, the root and the
 * observed-field count to ViewDataBinding.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout widget_mine_header_item_holder_layout.
 */
public abstract class WidgetMineHeaderItemHolderLayoutBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout item;
    public final TextView tvNameMineHeaderItem;

    /**
     * The subclass passes the views in this order. The slot each view comes from is decided by the
     * subclass's id table, not by this order.
     */
    protected WidgetMineHeaderItemHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout item
        , TextView tvNameMineHeaderItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.item = item;
        this.tvNameMineHeaderItem = tvNameMineHeaderItem;
    }
}

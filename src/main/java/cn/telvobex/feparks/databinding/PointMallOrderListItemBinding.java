/*
 * Abstract binding for an order list row. It exposes six row views as public final fields and
 * holds one bindable PointMallOrderVO, which subclasses render through setVo.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.feparks.model.vo.pointmall.PointMallOrderVO;

/**
 * Binding for layout point_mall_order_list_item.
 */
public abstract class PointMallOrderListItemBinding extends ViewDataBinding {

    public final TextView confirmBtn;
    public final TextView contactBtn;
    public final LinearLayout container;
    public final TextView orderState;
    public final ImageView picGrcode;
    public final TextView reExchange;

    @Bindable
    protected PointMallOrderVO mVo;

    /**
     * Parameters are stored as-is, in this order; the subclass passes views from its slot array in
     * this order rather than in slot order.
     */
    protected PointMallOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmBtn
        , TextView contactBtn
        , LinearLayout container
        , TextView orderState
        , ImageView picGrcode
        , TextView reExchange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.contactBtn = contactBtn;
        this.container = container;
        this.orderState = orderState;
        this.picGrcode = picGrcode;
        this.reExchange = reExchange;
    }

    /**
     * Implementations store the order and schedule a rebind; the shown one accepts null, which
     * clears the three bound texts.
     */
    public abstract void setVo(PointMallOrderVO vo);
}

/*
 * Exposes the merchant-name and order-detail text views and the pay button of a scan result
 * screen. It also declares a bindable OrderInfo, whose setter the subclass implements to fill
 * those texts.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import cn.telvobex.feparks.model.vo.OrderInfo;

/**
 * Binding for layout pay_scan_new_result.
 */
public abstract class PayScanNewResultBinding extends ViewDataBinding {

    public final TextView mchNameTv;
    public final TextView orderDetailTv;
    public final Button payBtn;

    /**
     * Null is allowed; the subclass then sets null texts.
     */
    @Bindable
    protected OrderInfo mOrderInfo;

    protected PayScanNewResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mchNameTv
        , TextView orderDetailTv
        , Button payBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mchNameTv = mchNameTv;
        this.orderDetailTv = orderDetailTv;
        this.payBtn = payBtn;
    }

    public abstract void setOrderInfo(OrderInfo orderInfo);
}

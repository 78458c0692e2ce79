/*
 * Holds only the callback interface fired when an order's “查看凭证” is tapped; OrderListAdapter takes
 * it as its listener.
 */
package cn.telvobex.feparks.function.resourcev5.adapter;

import cn.telvobex.feparks.model.vo.resourcev5.OrderItemVO;

/**
 * 预订订单明细
 */
public class OrderDetailListAdapter {

    /**
     * 点击订单的“查看凭证”
     */
    public interface OnQRClickListener {
        void qrClick(OrderItemVO resVO);
    }
}

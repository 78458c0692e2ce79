/*
 * Order details for a park payment: order id, actual fee, merchant name and detail, all strings.
 * YqShoppingOrderResponse has the same four fields with getters only, while this class also has
 * setters, so callers can build or change one.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Response;

/**
 * 园付通订单
 */
public class YftOrderResponse extends Response {
    private String order_id;
    private String actual_fee;
    private String mch_name;
    private String detail;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getActual_fee() {
        return actual_fee;
    }

    public void setActual_fee(String actual_fee) {
        this.actual_fee = actual_fee;
    }

    public String getMch_name() {
        return mch_name;
    }

    public void setMch_name(String mch_name) {
        this.mch_name = mch_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}

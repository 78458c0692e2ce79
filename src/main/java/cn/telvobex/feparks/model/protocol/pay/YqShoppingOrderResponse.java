/*
 * Result of creating a shopping order: order id, actual fee, merchant name and detail as strings,
 * read through getters only.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Response;

public class YqShoppingOrderResponse extends Response {
    private String order_id;
    private String actual_fee;
    private String mch_name;
    private String detail;

    public String getOrder_id() {
        return order_id;
    }

    public String getActual_fee() {
        return actual_fee;
    }

    public String getMch_name() {
        return mch_name;
    }

    public String getDetail() {
        return detail;
    }
}

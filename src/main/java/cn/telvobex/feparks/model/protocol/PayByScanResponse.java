/*
 * Returns the order id of the scan payment through getOrder_id.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

public class PayByScanResponse extends Response {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}

/*
 * Response returning the seller name and a detail string for a checked collection device.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Response;

public class CheckSellerDeviceResponse extends Response {
    private String sellerName;
    private String detail;

    public String getSellerName() {
        return sellerName;
    }

    public String getDetail() {
        return detail;
    }
}

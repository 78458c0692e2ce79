/*
 * Request reporting a payment result. Unlike the other requests, the order number and pay type are
 * constructor arguments, set once along with the open key and never changed afterwards.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 支付结果
 */
public class PaySuccessRequest extends Request {
    private String openKey;
    private String order_no;
    private String pay_type;

    public PaySuccessRequest(String order_no, String pay_type) {
        super.setNamespace("PaySuccessRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.order_no = order_no;
        this.pay_type = pay_type;
    }
}

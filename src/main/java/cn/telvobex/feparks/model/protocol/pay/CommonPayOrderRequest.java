/*
 * Request for placing an order through the common payment service. It carries the order number,
 * amount, business name, body text, pay type and extra business info, plus a nonce and sign that
 * the caller computes.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 通用支付下单，pay_type 1 支付宝 2 微信 3 园付通
 */
public class CommonPayOrderRequest extends Request {
    private String openKey;
    private String body;
    private String business_name;
    private String order_no;
    private String pay_type;
    /**
     * total_fee is passed through as a string; no unit or format is enforced here.
     */
    private String total_fee;
    private String nonce_str;
    private String sign;
    private String biz_info;

    public CommonPayOrderRequest() {
        super.setNamespace("CommonPayOrderRequest");
        // The open key is read only once, here, so a request built before the key changes still
        // carries the old one.
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setBiz_info(String biz_info) {
        this.biz_info = biz_info;
    }
}

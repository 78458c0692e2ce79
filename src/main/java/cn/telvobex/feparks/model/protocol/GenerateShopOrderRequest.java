/*
 * Shop order request for Alipay. The constructor sets the namespace and open key, and five setters
 * supply the amount, notify URL, body, subject and trade number. Unlike
 * GenerateTeteleShopOrderRequest, it carries no shop type, detail, signature or nonce.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 商城支付宝下单
 */
public class GenerateShopOrderRequest extends Request {
    private String openKey;
    private String total_fee;
    private String notify_url;
    private String body;
    private String subject;
    private String out_trade_no;

    public GenerateShopOrderRequest() {
        super.setNamespace("GenerateShopOrderRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}

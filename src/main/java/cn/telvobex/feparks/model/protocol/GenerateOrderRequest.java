/*
 * Recharge order request. The constructor fills the namespace and open key, and the amount is
 * passed as a string, for example "10" for ten yuan.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 支付宝充值下单，total_fee 单位元
 */
public class GenerateOrderRequest extends Request {
    private String openKey;
    private String total_fee;

    public GenerateOrderRequest() {
        super.setNamespace("GenerateOrderRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}

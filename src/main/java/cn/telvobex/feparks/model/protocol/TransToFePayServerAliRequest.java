/*
 * A recharge order request whose namespace, TransToFePayServerRequest, is shared with the
 * bind-phone and result requests, so the namespace alone does not pick the operation and the
 * action field must be set.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 经园区服务器转发到支付服务器(action 为支付服务器路径)：充值下单
 */
public class TransToFePayServerAliRequest extends Request {
    private String openKey;
    private String action;
    /**
     * A primitive int that stays 0 if setTotal_fee is never called, whereas PayByScanRequest holds
     * total_fee as a String.
     */
    private int total_fee;
    private String pay_type;
    private String pay_method;

    public TransToFePayServerAliRequest() {
        super.setNamespace("TransToFePayServerRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }
}

/*
 * Payment-cancel request keyed by out_trade_no. The constructor fills the namespace and open key,
 * and the trade number comes from its setter.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 取消支付
 */
public class CancelPayRequest extends Request {
    private String openKey;
    private String out_trade_no;

    public CancelPayRequest() {
        super.setNamespace("CancelPayRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}

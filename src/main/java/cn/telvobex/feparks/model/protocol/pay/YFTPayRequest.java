/*
 * Password-free payment request sent to the "yftPay" path. The caller sets member id, order id,
 * nonce and signature through the setters.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 园付通免密支付
 */
public class YFTPayRequest extends Request4RESTful {
    private static String URL = "yftPay";
    private String openKey;
    private String member_id;
    private String order_id;
    private String nonce_str;
    private String sign;

    /**
     * Only the path and the open key are set here. The four payment fields stay null until their
     * setters run.
     */
    public YFTPayRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

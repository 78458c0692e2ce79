/*
 * Request to the "updateMaxPay" path that sets the password-free payment limit. The caller fills
 * in the amount, a nonce and a signature through the setters, and only the open key is set at
 * construction.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 设置免密支付金额(分)，0 为关闭免密支付；用支付密码签名
 */
public class UpdateMaxPayRequest extends Request4RESTful {
    private static String URL = "updateMaxPay";
    private String openKey;
    /**
     * Amount in fen, held as a string, so "500" means 5 yuan and "0" turns the feature off.
     */
    private String maxpay;
    private String nonce_str;
    private String sign;

    public UpdateMaxPayRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getMaxpay() {
        return maxpay;
    }

    public void setMaxpay(String maxpay) {
        this.maxpay = maxpay;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

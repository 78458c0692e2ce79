/*
 * RESTful request for the token behind the payment code. The constructor sets the url and open
 * key, the caller fills nonce_str and sign, and both of those have getters as well as setters.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 付款码令牌
 */
public class GetPayTokenRequest extends Request4RESTful {
    private static String URL = "getPayToken";
    private String openKey;
    private String nonce_str;
    private String sign;

    public GetPayTokenRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

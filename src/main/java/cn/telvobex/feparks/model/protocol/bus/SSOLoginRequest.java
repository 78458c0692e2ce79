/*
 * Request for logging in from a third-party app by mobile number and enterprise name. The caller
 * must set nonce_str and sign, because this class computes neither, and it sends no open key.
 */
package cn.telvobex.feparks.model.protocol.bus;

import cn.telvobex.support.http.base.Request;

/**
 * 第三方应用免登
 */
public class SSOLoginRequest extends Request {
    private String mobile;
    private String sign;
    private String enterprise_name;
    private String nonce_str;

    public SSOLoginRequest() {
        super.setNamespace("SSOLoginRequest");
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }
}

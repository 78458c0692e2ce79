/*
 * Request asking the server to send an SMS code. type takes one of the TYPE_ constants below, and
 * the caller supplies nonce_str and sign, since nothing here computes them.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;

/**
 * 发送短信验证码
 */
public class VerifiCodeRequest extends Request {
    /**
     * The codes are numeric strings, not ints, to match the String type field.
     */
    public static final String TYPE_REGISTER = "1";
    public static final String TYPE_FORGET_PASSWORD = "2";
    public static final String TYPE_CURRENCY = "3";
    public static final String TYPE_FORGET_PAY_PASSWORD = "4";
    public static final String TYPE_LOGIN = "5";

    private String phoneNo;
    private String type;
    private String nonce_str;
    private String sign;

    public VerifiCodeRequest() {
        super.setNamespace("VerifiCodeRequest");
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

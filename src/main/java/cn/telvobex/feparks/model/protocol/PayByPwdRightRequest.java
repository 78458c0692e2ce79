/*
 * Goes through the RESTful base with url set to payByPwdRight instead of a namespace. It carries
 * the open key plus member, order, nonce and sign strings, each with a getter and a setter.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 付款码订单输密确认
 */
public class PayByPwdRightRequest extends Request4RESTful {
    private static String URL = "payByPwdRight";
    private String openKey;
    private String member_id;
    private String order_id;
    /**
     * nonce_str and sign are plain strings filled by the caller; no code in this class generates
     * or checks them.
     */
    private String nonce_str;
    private String sign;

    public PayByPwdRightRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

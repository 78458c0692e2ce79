/*
 * Pays a merchant after a scan, through the RESTful base with url set to payByScan rather than a
 * namespace. The caller fills order, device, merchant and member ids, body and detail text, the
 * fee, a nonce and a sign through setters. Only body, detail and total_fee can be read back.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 扫码付款给商家，total_fee 单位分
 */
public class PayByScanRequest extends Request4RESTful {
    private static String URL = "payByScan";
    private String openKey;
    private String order_id;
    private String device_id;
    private String mch_id;
    private String member_id;
    private String body;
    private String detail;
    /**
     * Kept as a String even though it is a count of fen, so the caller formats it; for example,
     * 12.50 yuan is sent as "1250".
     */
    private String total_fee;
    /**
     * nonce_str and sign are stored as given; no code here computes or checks the signature, so
     * the caller supplies both.
     */
    private String nonce_str;
    private String sign;

    public PayByScanRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

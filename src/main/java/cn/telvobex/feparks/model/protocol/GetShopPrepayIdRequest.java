/*
 * WeChat prepay request for shop orders. The constructor fills the namespace and open key, and
 * eleven setters supply the order, signing and timing fields as strings. It is the widest order
 * request here: it takes every field of the tetele request plus time_start. Each field of
 * ProduceJson has a same-named setter here, so a shop-page order can be copied across field by
 * field.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 商城微信预付单
 */
public class GetShopPrepayIdRequest extends Request {
    private String openKey;
    private String total_fee;
    private String notify_url;
    private String body;
    private String subject;
    private String out_trade_no;
    private String nonce_str;
    /**
     * Kept as a string; this class neither formats nor validates the time.
     */
    private String time_start;
    /**
     * shop_type is the one field here that ProduceJson lacks, so it must be set from elsewhere.
     */
    private String shop_type;
    private String detail;
    private String signData;
    private String sign;

    public GetShopPrepayIdRequest() {
        super.setNamespace("GetShopPrepayIdRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

/*
 * Read-only holder of the order parameters sent by the shop page, with amounts, times and
 * signatures all kept as strings. Every field here has a same-named setter in
 * GetShopPrepayIdRequest, which additionally takes shop_type. All fields except time_start also
 * appear in GenerateTeteleShopOrderRequest.
 */
package cn.telvobex.feparks.model.jsvo;

/**
 * 商城页面发起支付时传来的订单参数（json）
 */
public class ProduceJson {
    private String out_trade_no;
    private String subject;
    private String body;
    private String total_fee;
    private String notify_url;
    private String nonce_str;
    private String time_start;
    private String detail;
    /**
     * sign and signData are carried through as received; nothing in this class computes or checks
     * them.
     */
    private String sign;
    private String signData;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTime_start() {
        return time_start;
    }

    public String getDetail() {
        return detail;
    }

    public String getSign() {
        return sign;
    }

    public String getSignData() {
        return signData;
    }
}

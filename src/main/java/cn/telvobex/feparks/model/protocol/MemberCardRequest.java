/*
 * Opens a member card through the RESTful request base: it sets the inherited url to memberCard
 * rather than a namespace, then carries the open key, the pay password and the maxpay value.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 开通园付通卡，paypassword 为 SHA1(支付密码)
 */
public class MemberCardRequest extends Request4RESTful {
    private static String URL = "memberCard";
    private String openKey;
    private String paypassword;
    private String maxpay;

    public MemberCardRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    public void setMaxpay(String maxpay) {
        this.maxpay = maxpay;
    }
}

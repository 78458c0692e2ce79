/*
 * WeChat recharge prepay request. The constructor sets the namespace and open key, and the amount
 * goes in as a string of fen, for example "100" for one yuan.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 微信充值预付单，total_fee 单位分
 */
public class GetPrepayIdRequest extends Request {
    private String openKey;
    private String total_fee;

    public GetPrepayIdRequest() {
        super.setNamespace("GetPrepayIdRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}

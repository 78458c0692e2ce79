/*
 * Checks a recharge result through the shared TransToFePayServerRequest namespace, carrying the
 * action and an outTradeNo that matches TransToFePayServerAliResponse.Data; both stay null unless
 * set.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 经园区服务器转发：查询充值结果
 */
public class TransToFePayServerResultRequest extends Request {
    private String openKey;
    private String action;
    private String outTradeNo;

    public TransToFePayServerResultRequest() {
        super.setNamespace("TransToFePayServerRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}

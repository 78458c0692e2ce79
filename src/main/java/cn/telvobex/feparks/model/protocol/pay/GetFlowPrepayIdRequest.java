/*
 * Request for a prepay id for a top-up, carrying a business type, mobile number and package key.
 * Field for field it matches GenerateFlowOrderRequest, with only the namespace different.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 流量充值微信预付单
 */
public class GetFlowPrepayIdRequest extends Request {
    private String openKey;
    private String businessType;
    private String mobile;
    private String proKey;

    public GetFlowPrepayIdRequest() {
        super.setNamespace("GetFlowPrepayIdRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProKey(String proKey) {
        this.proKey = proKey;
    }
}

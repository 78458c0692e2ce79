/*
 * Request creating a top-up order from a business type, mobile number and package key. It has the
 * same fields as GetFlowPrepayIdRequest and differs from it only in the namespace it sets.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 流量充值支付宝下单
 */
public class GenerateFlowOrderRequest extends Request {
    private String openKey;
    private String businessType;
    private String mobile;
    private String proKey;

    public GenerateFlowOrderRequest() {
        super.setNamespace("GenerateFlowOrderRequest");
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

/*
 * Request for a refund. It sends only the open key, taken when the object is built, and the
 * attachment id set through setFilecode.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 申请退款，filecode 为凭证附件 id
 */
public class ApplyRefundRequest extends Request {
    private String openKey;
    private String filecode;

    public ApplyRefundRequest() {
        super.setNamespace("ApplyRefundRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setFilecode(String filecode) {
        this.filecode = filecode;
    }
}

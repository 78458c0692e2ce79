/*
 * Request for the top-up history whose only own field is the open key read in the constructor.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 流量/话费充值记录（分页）
 */
public class FlowRechargeListRequest extends Request {
    private String openKey;

    public FlowRechargeListRequest() {
        super.setNamespace("FlowRechargeListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

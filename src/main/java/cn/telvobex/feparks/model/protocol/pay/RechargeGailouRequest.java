/*
 * Request for the recharge page floors whose only own field is the open key read in the
 * constructor.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 充值页楼层
 */
public class RechargeGailouRequest extends Request {
    private String openKey;

    public RechargeGailouRequest() {
        super.setNamespace("RechargeGailouRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

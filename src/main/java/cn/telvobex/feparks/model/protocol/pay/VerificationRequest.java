/*
 * Checks whether a balance may be returned, using the "VerificationRequest" namespace. It carries
 * only the open key, taken at construction.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 余额退回校验
 */
public class VerificationRequest extends Request {
    private String openKey;

    public VerificationRequest() {
        super.setNamespace("VerificationRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

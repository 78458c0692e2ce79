/*
 * Binds a phone number through the shared TransToFePayServerRequest namespace, so the action must
 * be set to pick the operation. The class name is spelled Rquest and must be referenced that way.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 经园区服务器转发：绑定手机号
 */
public class TransToFePayServerBindPhoneRquest extends Request {
    private String openKey;
    private String action;
    private String verificationCode;
    /**
     * A primitive boolean that stays false unless setIsApproved(true) is called; it has no getter.
     */
    private boolean isApproved;

    public TransToFePayServerBindPhoneRquest() {
        super.setNamespace("TransToFePayServerRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setIsApproved(boolean isApproved) {
        this.isApproved = isApproved;
    }
}

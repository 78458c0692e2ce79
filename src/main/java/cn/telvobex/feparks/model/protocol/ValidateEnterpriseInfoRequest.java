/*
 * Request for checking an enterprise access code. The open key is read once in the constructor, so
 * the caller only needs to supply the code before sending.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 校验企业认证码
 */
public class ValidateEnterpriseInfoRequest extends Request {
    private String openKey;
    private String access_code;

    public ValidateEnterpriseInfoRequest() {
        super.setNamespace("ValidateEnterpriseInfoRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }
}

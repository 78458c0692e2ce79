/*
 * Request that binds the user to an enterprise. The constructor sets the namespace and captures
 * the current open key, and the caller adds the access code and real name through setters.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 绑定企业
 */
public class BindEnterpriseRequest extends Request {
    private String openKey;
    private String access_code;
    private String trueName;

    public BindEnterpriseRequest() {
        super.setNamespace("BindEnterpriseRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }
}

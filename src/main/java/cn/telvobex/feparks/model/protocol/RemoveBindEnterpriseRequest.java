/*
 * Unbinds an enterprise under namespace RemoveBindEnterpriseRequest, sending only the open key and
 * no enterprise id.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 解绑企业
 */
public class RemoveBindEnterpriseRequest extends Request {
    private String openKey;

    public RemoveBindEnterpriseRequest() {
        super.setNamespace("RemoveBindEnterpriseRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

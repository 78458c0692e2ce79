/*
 * Discover-page request whose constructor sets the namespace and open key, leaving only the park
 * code for the caller to set.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 发现页
 */
public class FindPageRequest extends Request {
    private String openKey;
    private String parkscode;

    public FindPageRequest() {
        super.setNamespace("FindPageRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }
}

/*
 * Fetches the about-page data, sending only the open key under the "AboutRequest" namespace.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 关于我们
 */
public class AboutRequest extends Request {
    private String openKey;

    public AboutRequest() {
        super.setNamespace("AboutRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

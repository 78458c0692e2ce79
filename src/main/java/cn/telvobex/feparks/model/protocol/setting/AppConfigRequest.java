/*
 * Fetches the configuration for one park. The park code is given to the constructor and cannot be
 * changed afterwards.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 园区配置
 */
public class AppConfigRequest extends Request {
    private String openKey;
    private String parkCode;

    public AppConfigRequest(String parkCode) {
        super.setNamespace("AppConfigRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.parkCode = parkCode;
    }
}

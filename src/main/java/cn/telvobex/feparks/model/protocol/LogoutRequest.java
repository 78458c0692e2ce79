/*
 * A logout request under namespace LogoutRequest whose only field is the open key captured at
 * construction.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 退出登录
 */
public class LogoutRequest extends Request {
    private String openKey;

    public LogoutRequest() {
        super.setNamespace("LogoutRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

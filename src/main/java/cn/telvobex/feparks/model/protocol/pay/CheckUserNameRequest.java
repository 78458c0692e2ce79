/*
 * RESTful request looking up the receiving account of a transfer by username. The constructor sets
 * the url and open key, and the caller sets the username.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 转账对象查询
 */
public class CheckUserNameRequest extends Request4RESTful {
    private static String URL = "checkUserName";
    private String openKey;
    private String username;

    public CheckUserNameRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

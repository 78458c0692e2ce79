/*
 * Request body for changing the login password, sent under the namespace set in its constructor.
 * Callers fill the user name and both passwords through the setters before sending. Unlike most
 * requests here, it does not take the open key from OpenKeyUtils.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;

/**
 * 修改登录密码，openKey 字段放用户名
 */
public class UpdatePasswordRequest extends Request {
    private String openKey;
    private String oldpassword;
    private String newpassword;

    public UpdatePasswordRequest() {
        super.setNamespace("UpdatePasswordRequest");
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }
}

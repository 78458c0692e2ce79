/*
 * Request to the "updatePayPassword" path that carries the old and new payment passwords. The
 * setters take values that are already hashed, and only the open key is filled in at construction.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 修改支付密码，新旧密码均为 SHA1(支付密码)
 */
public class UpdatePayPasswordRequest extends Request4RESTful {
    private static String URL = "updatePayPassword";
    private String openKey;
    private String oldpaypassword;
    private String newpaypassword;

    public UpdatePayPasswordRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setOldpaypassword(String oldpaypassword) {
        this.oldpaypassword = oldpaypassword;
    }

    public void setNewpaypassword(String newpaypassword) {
        this.newpaypassword = newpaypassword;
    }
}

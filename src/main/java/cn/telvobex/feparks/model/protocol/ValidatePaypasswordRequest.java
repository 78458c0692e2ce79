/*
 * RESTful request for checking the payment password. The constructor points url at the relative
 * path and takes a snapshot of the open key, and the caller sets the hashed password.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 校验支付密码，paypassword 为 SHA1(支付密码)
 */
public class ValidatePaypasswordRequest extends Request4RESTful {
    private static String URL = "validatePaypassword";
    private String openKey;
    private String paypassword;

    public ValidatePaypasswordRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getPaypassword() {
        return paypassword;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }
}

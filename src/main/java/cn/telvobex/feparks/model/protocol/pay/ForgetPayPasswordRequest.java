/*
 * RESTful request that resets the payment password. The constructor fixes the relative url and
 * open key, and the caller supplies the SMS code and the hashed new password.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 找回支付密码：已验证的短信验证码 + 新密码 SHA1(支付密码)
 */
public class ForgetPayPasswordRequest extends Request4RESTful {
    private static String URL = "forgetPayPassword";
    private String openKey;
    private String code;
    private String paypassword;

    public ForgetPayPasswordRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }
}

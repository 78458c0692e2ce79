/*
 * Password-reset request sent without an open key. The constructor sets only the namespace, and
 * this class does no hashing, so setNewPassword must receive the already hashed value.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;

/**
 * 忘记密码，newPassword 为 SHA1(手机号+新密码)
 */
public class ForgetPasswordRequest extends Request {
    private String phoneNo;
    private String newPassword;

    public ForgetPasswordRequest() {
        super.setNamespace("ForgetPasswordRequest");
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}

/*
 * Builds the login call under namespace LoginRequest and, unlike most requests here, holds no open
 * key. Every field starts null and is filled through its setter, and each field has a getter so
 * callers can read back what they set.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;

/**
 * 登录：账号密码，或手机号+验证码(loginType 为 "SMS")
 */
public class LoginRequest extends Request {
    private String username;
    /**
     * Separate from phone: setting one does not fill the other, so the caller must set whichever
     * field the chosen login type reads.
     */
    private String phoneNo;
    private String password;
    private String phone;
    private String code;
    private String loginType;

    public LoginRequest() {
        super.setNamespace("LoginRequest");
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}

/*
 * Request for checking an SMS code against a phone number, with type naming which kind of code is
 * being checked. All three fields are plain strings with setters and getters, and no open key is
 * sent.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;

/**
 * 校验短信验证码
 */
public class ValidateVerifiCodeRequest extends Request {
    private String phoneNo;
    private String code;
    private String type;

    public ValidateVerifiCodeRequest() {
        super.setNamespace("ValidateVerifiCodeRequest");
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

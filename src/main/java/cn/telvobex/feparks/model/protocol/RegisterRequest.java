/*
 * A registration call under namespace RegisterRequest that, like LoginRequest, holds no open key.
 * All six fields are write-only and stay null unless their setters are called.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;

/**
 * 注册，password 为 SHA1(手机号+密码)
 */
public class RegisterRequest extends Request {
    private String username;
    /**
     * Takes the already hashed value described above, not the raw password; this class does no
     * hashing.
     */
    private String password;
    private String phone;
    private String nickname;
    private String parkscode;
    private String headerIcon;

    public RegisterRequest() {
        super.setNamespace("RegisterRequest");
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }

    public void setHeaderIcon(String headerIcon) {
        this.headerIcon = headerIcon;
    }
}

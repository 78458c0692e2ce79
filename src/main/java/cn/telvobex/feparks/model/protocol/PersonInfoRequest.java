/*
 * A profile update under namespace PersonInfoRequest carrying the open key and any of nickname,
 * gender, email and header icon; fields left unset stay null.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 修改个人资料，headerIcon 为上传后的附件 id
 */
public class PersonInfoRequest extends Request {
    private String openKey;
    private String nickname;
    /**
     * A String here, while LoginResponse holds gender as an int, so the caller converts it; for
     * example, 1 becomes "1".
     */
    private String gender;
    private String email;
    private String headerIcon;

    public PersonInfoRequest() {
        super.setNamespace("PersonInfoRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeaderIcon(String headerIcon) {
        this.headerIcon = headerIcon;
    }
}

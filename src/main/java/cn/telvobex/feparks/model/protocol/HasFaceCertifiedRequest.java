/*
 * Builds a face-record query under namespace HasFaceCertifiedRequest, carrying the open key plus
 * user id, nickname, card number and face type, each null until its setter is called.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 是否已录入人脸
 */
public class HasFaceCertifiedRequest extends Request {
    private String openKey;
    private String userid;
    private String nickname;
    private String cardNo;
    private String faceType;

    public HasFaceCertifiedRequest() {
        super.setNamespace("HasFaceCertifiedRequest");
        // The open key is read once here and has no setter, so this object keeps the key that was
        // current when it was built.
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }
}

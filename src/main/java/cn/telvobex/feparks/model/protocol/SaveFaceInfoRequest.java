/*
 * RESTful request that saves face information. It carries a base64 face image, card number, face
 * type, random string, user id and signature, each set by the caller.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request4RESTful;

public class SaveFaceInfoRequest extends Request4RESTful {

    private static String URL = "/yft/userface/saveFaceInfo";
    /**
     * The full base64 image goes into this field, so its size grows with the image.
     */
    private String faceImg ;//人脸照片base64编码字符串
    private String cardNo ;//卡号
    /**
     * faceType is a string with no default and is sent as given.
     */
    private String faceType;
    /**
     * randomStr and sign are plain fields; nothing in this class generates or checks them, so the
     * caller must set matching values.
     */
    private String randomStr ;
    private String userid ;//用户名
    private String sign;//签名

    /**
     * Sets the relative url, turns HTTPS off and enables the JSON streamer option. Unlike the
     * other requests, it takes no open key.
     */
    public SaveFaceInfoRequest() {
        url = URL;
        isWithHttps = false;
        setUseJsonStreamer(true);
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getFaceType() {
        return faceType;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    public String getRandomStr() {
        return randomStr;
    }

    public void setRandomStr(String randomStr) {
        this.randomStr = randomStr;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

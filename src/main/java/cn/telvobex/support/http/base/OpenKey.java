/*
 * Holds the user and park identity that is serialized into the openKey value; with no getters, its
 * fields are read only through reflection such as Gson.
 */
package cn.telvobex.support.http.base;

/**
 * openKey 的内容：Gson 序列化后 Base64 编码，服务端据此识别用户和园区。
 */
public class OpenKey {

    // 0: Base64
    private String encodeType;
    private String userid;
    private String username;
    private String parkscode;
    private String loginTime;

    public OpenKey(String encodeType, String userid, String username, String parkscode, String loginTime) {
        this.encodeType = encodeType;
        this.userid = userid;
        this.username = username;
        this.parkscode = parkscode;
        this.loginTime = loginTime;
    }
}

/*
 * Holds the fields Gson fills from a push notification's extras JSON. JSON keys must match the
 * field names exactly, including titile.
 */
package cn.telvobex.support.push;

/**
 * 推送消息附带的数据（极光推送 extras 的 json）
 */
public class NotificationMessage {
    private String msgType;
    private String id;
    private String url;
    private String titile;

    public String getMsgType() {
        return msgType;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitile() {
        return titile;
    }
}

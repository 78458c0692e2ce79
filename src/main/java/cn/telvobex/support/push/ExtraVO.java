/*
 * Carries a push message's new-message flag and message type as strings, plus a constant type code
 * for the online customer-service entry.
 */
package cn.telvobex.support.push;

public class ExtraVO {
    public static final String TOOLBAR_NEW = "60";// 在线客服
    private String hasNews;// 是否有新消息，1是 0 否
    private String msgType;

    public String getHasNews() {
        return hasNews;
    }

    public void setHasNews(String hasNews) {
        this.hasNews = hasNews;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}

/*
 * Read-only holder for a transfer recipient's username, nickname and image. There are no setters,
 * so the fields are filled directly.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 转账收款人
 */
public class TransferAccountVO {

    private String to_username;
    private String to_nickname;
    private String to_userimage;

    public String getTo_username() {
        return to_username;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public String getTo_userimage() {
        return to_userimage;
    }
}

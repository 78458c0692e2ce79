/*
 * Another identity the current user can switch to: id, nickname, header icon and enterprise name,
 * exposed through getters only.
 */
package cn.telvobex.feparks.model.vo.setting;

/**
 * 可切换的其他身份
 */
public class OtherUserVO {

    private String id;
    private String nickname;
    private String headerIcon;
    private String enterprise_name;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderIcon() {
        return headerIcon;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }
}

/*
 * Immutable event naming which material-claim card to refresh, by card type, page name and
 * position. getPolymorphicCardType maps the card type to the numeric string the claim API expects.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 刷新物资申领卡片
 */
public class RefreshMarketEvent {

    // 卡片类型，如 home-appMarket
    private String type;
    private String pageName;
    private int position;

    public RefreshMarketEvent(String type, String pageName, int position) {
        this.type = type;
        this.pageName = pageName;
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public String getPageName() {
        return pageName;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 物资申领接口的类型：1 首页 2 服务 3 生活
     */
    public String getPolymorphicCardType() {
        // Switching on a null type throws NullPointerException. Any unrecognized type, such as
        // "home-appMarket", falls to the default "1".
        switch (type) {
            case "service-appMarket":
                return "2";
            case "life-appMarket":
                return "3";
            default:
                return "1";
        }
    }
}

package cn.sharesdk.wechat.favorite;

/**
 * Stand-in for ShareSDK's WeChat favorites platform (MobSDK, not served): its platform name only.
 */
public class WechatFavorite {
    public static final String NAME = "WechatFavorite";
}

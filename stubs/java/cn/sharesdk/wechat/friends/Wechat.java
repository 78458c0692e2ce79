package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's WeChat friends platform (MobSDK, not served): its platform name only.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}

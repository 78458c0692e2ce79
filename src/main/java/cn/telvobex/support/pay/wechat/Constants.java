/*
 * Holds the WeChat application ID as a public, non-final static string.
 */
package cn.telvobex.support.pay.wechat;

public class Constants {

    /**
     * APP_ID 替换为你的应用从官方网站申请到的合法appID
     */
    public static String APP_ID = "YOUR_WECHAT_APP_ID";

}

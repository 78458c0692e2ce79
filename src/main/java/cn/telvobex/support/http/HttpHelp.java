/*
 * Builds the User-Agent string for API requests from the app version, OS release and device model.
 */
package cn.telvobex.support.http;

import android.os.Build;

import cn.telvobex.MyApplication;

public class HttpHelp {

    /**
     * 接口请求的 User-Agent：应用版本、系统版本和机型（去掉请求头不允许的字符）
     */
    public static String getHttpUserAgent() {
        String agent = "FeParks/" + MyApplication.getVersionName()
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        // Drops every character outside printable ASCII 0x20 to 0x7E, such as non-Latin letters in
        // a model name, since HTTP header values must not contain them.
        return agent.replaceAll("[^\\x20-\\x7e]", "");
    }
}

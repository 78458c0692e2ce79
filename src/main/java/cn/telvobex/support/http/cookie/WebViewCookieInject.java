/*
 * Loads or posts a URL in a WebView after adding a timestamp query parameter and copying one
 * stored HTTP-client cookie into the WebView's CookieManager. loadUrl and postUrl follow the same
 * order: skip blank URLs, stamp the URL, set the cookie for that stamped URL, then navigate, so
 * the cookie is in place before the request leaves.
 */
package cn.telvobex.support.http.cookie;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import cn.telvobex.MyApplication;
import cn.telvobex.support.utils.StringUtils;

import cz.msebera.android.httpclient.cookie.Cookie;

public class WebViewCookieInject {

    public static void loadUrl(WebView webView, String url) {
        if (StringUtils.isBlank(url)) return;
        url = WebViewCookieInject.getTimeUrl(url);
        WebViewCookieInject.setCookie(MyApplication.getContext(), webView, url);
        webView.loadUrl(url);
    }

    public static void postUrl(WebView webView, String url, byte[] postData) {
        if (StringUtils.isBlank(url)) return;
        url = WebViewCookieInject.getTimeUrl(url);
        WebViewCookieInject.setCookie(MyApplication.getContext(), webView, url);
        webView.postUrl(url, postData);
    }

    /**
     * Uses '&' when the URL already contains '?', else '?'; e.g. "page?x=1" becomes
     * "page?x=1&t=<millis>", giving each load a distinct URL. A null url throws here.
     */
    public static String getTimeUrl(String url) {
        if (url.lastIndexOf("?") != -1)
            url = url + "&t=" + System.currentTimeMillis();
        else
            url = url + "?t=" + System.currentTimeMillis();
        return url;
    }

    private static void setCookie(Context context, WebView webView, String url) {
        // Creating the instance is needed before the later CookieSyncManager.getInstance().sync()
        // calls on pre-Lollipop devices.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        Cookie cookie = CookieHttpUtils.getCookie(MyApplication.getContext());
        // With no stored cookie, existing WebView cookies are left alone; otherwise session
        // cookies are cleared before the stored one is set.
        if (cookie != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookies(null);
                cookieManager.flush();
            } else {
                cookieManager.removeSessionCookie();
                CookieSyncManager.getInstance().sync();
            }

            // Builds "name=value; domain=<domain>", so only name, value and domain are copied, not
            // path or expiry.
            StringBuilder sbu = new StringBuilder();
            sbu.append(cookie.getName())
                            .append("=")
                            .append(cookie.getValue())
                            .append("; ")
                            .append("domain=").append(cookie.getDomain());

            if (StringUtils.isNotBlank(url)) cookieManager.setCookie(url, sbu.toString());
        }
        // Persists the cookie changes on both paths, using the API that matches the device's SDK
        // level.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            CookieSyncManager.getInstance().sync();
        else
            cookieManager.flush();

    }
}

/*
 * Two WebView helpers: one reads the URL one step back in history, the other clears every cookie.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

/**
 * WebView 工具
 */
public class WebViewUtils {

    /**
     * @return 后退将回到的页面地址，不能后退时为 null
     */
    public static String getBackUrl(WebView webView) {
        WebBackForwardList list = webView.copyBackForwardList();
        // The entry before the current one. For example, current index 2 gives 1, and current
        // index 0 gives -1, which means there is no back page.
        int index = list.getCurrentIndex() - 1;
        return index >= 0 ? list.getItemAtIndex(index).getUrl() : null;
    }

    public static void removeAllCookie(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        // flush writes the removal to storage right away instead of waiting for the next automatic
        // sync.
        cookieManager.flush();
    }
}

/*
 * Attaches, reads and clears the session cookies in the persistent cookie store; each call opens a
 * new PersistentCookieStore on the given context.
 */
package cn.telvobex.support.http.cookie;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;

import java.util.List;

import cz.msebera.android.httpclient.cookie.Cookie;

/**
 * 会话 cookie 持久化在 PersistentCookieStore 里，loopj、OkHttp 和 WebView 共用
 */
public class CookieHttpUtils {

    public static void saveCookie(AsyncHttpClient client, Context context) {
        // After this call, cookies set by responses to this loopj client are written to the
        // persistent store.
        client.setCookieStore(new PersistentCookieStore(context));
    }

    /**
     * 最近保存的 cookie，没有时为 null
     */
    public static Cookie getCookie(Context context) {
        List<Cookie> cookies = new PersistentCookieStore(context).getCookies();
        // Takes the last element of the store's list, or null when the list is empty.
        return cookies.isEmpty() ? null : cookies.get(cookies.size() - 1);
    }

    public static void clearCookie(Context context) {
        new PersistentCookieStore(context).clear();
    }
}

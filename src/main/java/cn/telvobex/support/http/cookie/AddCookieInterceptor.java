/*
 * Reads every cookie from the loopj PersistentCookieStore and sends them all in a single Cookie
 * header on each OkHttp request.
 */
package cn.telvobex.support.http.cookie;

import cn.telvobex.MyApplication;

import com.loopj.android.http.PersistentCookieStore;

import java.io.IOException;

import cz.msebera.android.httpclient.cookie.Cookie;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给 OkHttp 请求带上登录时保存的会话 cookie
 */
public class AddCookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        StringBuilder cookies = new StringBuilder();
        // The store is reopened on every request, so cookies saved after the client was built are
        // still picked up.
        for (Cookie cookie : new PersistentCookieStore(MyApplication.getContext()).getCookies()) {
            if (cookies.length() > 0) {
                cookies.append("; ");
            }
            cookies.append(cookie.getName()).append("=").append(cookie.getValue());
        }
        Request.Builder builder = chain.request().newBuilder();
        if (cookies.length() > 0) {
            // header() replaces any Cookie header already on the request. Cookies are joined as
            // a=1; b=2. With no stored cookies the request goes out unchanged.
            builder.header("Cookie", cookies.toString());
        }
        return chain.proceed(builder.build());
    }
}

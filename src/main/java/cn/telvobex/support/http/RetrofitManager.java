/*
 * Holds one lazily built Retrofit instance whose OkHttp client applies several interceptors in
 * order. The first interceptor swaps in the app User-Agent and turns every POST body into a form
 * body. Cookie, base-URL and logging interceptors follow. Responses go through Gson and RxJava2
 * adapters. resetRetrofit drops the singleton, so the next getInstance builds a fresh client and
 * reads XHttpClient's base URL again.
 */
package cn.telvobex.support.http;

import android.text.TextUtils;

import cn.telvobex.feparks.api.base.RequestRESTful;
import cn.telvobex.support.http.cookie.AddCookieInterceptor;
import cn.telvobex.support.http.interceptor.BaseUrlInterceptor;
import cn.telvobex.support.http.interceptor.LogInterceptor;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private volatile static RetrofitManager instance;
    private Retrofit retrofit;

    public static final String HTTP_BASE_URL = "http_base_url";
    public static final String HTTPS_BASE_URL = "https_base_url";
    public static final String PRIVATE_URL = "private_url";
    public static final String PRIVATE_URL_HTTP = "private_url_http";
    public static final String DATA_REPORT_URL = "data_report_url";

    /**
     * Any User-Agent is removed first so exactly one header remains.
     */
    private static Interceptor interceptor = chain -> {
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.removeHeader("User-Agent");//移除旧的
        requestBuilder.addHeader("User-Agent", HttpHelp.getHttpUserAgent());//添加真正的头部

        // Every POST is resent as a form body. RequestRESTful bodies are spread into one form
        // field per field. Any other body is copied raw into a single "json" field, so {"a":1}
        // becomes json={"a":1}.
        if (TextUtils.equals("POST", request.method())) {
            FormBody.Builder builder = new FormBody.Builder();
            RequestBody body = request.body();

            if (body instanceof RequestRESTful) {
                buildParamFrom((RequestRESTful) body, builder);
            } else {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                builder.add("json", buffer.readUtf8());
            }

            request = requestBuilder.post(builder.build()).build();

        }
        //发起请求
        return chain.proceed(request);
    };

    /**
     * Reads only fields declared on the body's own class, not inherited ones. Null fields are
     * skipped, and values are sent through toString. An IllegalAccessException stops the loop,
     * leaving the fields added so far.
     */
    private static void buildParamFrom(RequestRESTful body, FormBody.Builder builder) {
        try {
            for (Field field : body.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Object object = field.get(body);
                if (object == null) {
                    continue;
                }
                builder.add(field.getName(), object.toString());
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Interceptors run in the order added, so the cookie, base-URL and logging interceptors
     * already see the rewritten form body and User-Agent. Reads and connects each time out after
     * 10 seconds.
     */
    private RetrofitManager() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new AddCookieInterceptor())
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(new LogInterceptor())
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(XHttpClient.getBASE_URL()).
                addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Services already made through create keep using the old Retrofit; only later getInstance
     * calls see a new one.
     */
    public void resetRetrofit() {
        retrofit = null;
        instance = null;
    }
}

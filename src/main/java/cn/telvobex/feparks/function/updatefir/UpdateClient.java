/*
 * Lazily builds and caches a single ApiUpdateService. It is backed by an OkHttp client with
 * persistent cookies, 10-second read and connect timeouts, Gson parsing and an RxJava2 call
 * adapter. The base URL comes from a stored preference, which falls back to the built-in default
 * when unset.
 */
package cn.telvobex.feparks.function.updatefir;

import cn.telvobex.MyApplication;
import cn.telvobex.support.storage.PreferencesUtils;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpdateClient {
    /**
     * Built on the first getApiUpdateService call; every later call returns this same instance.
     */
    private static ApiUpdateService apiUpdateService;
    private static String BASE_FIRM_URL = "https://api.bq04.com";

    public static ApiUpdateService getApiUpdateService() {

        // A new cookie jar is made on each call, but only the one made on the first call is
        // attached to the client.
        ClearableCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getContext()));

        if (apiUpdateService == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .cookieJar(cookieJar)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(getBASE_FIRM_URL())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

            apiUpdateService = retrofit.create(ApiUpdateService.class);
        }

        return apiUpdateService;
    }

    public static String getBASE_FIRM_URL() {
        // Returns the stored debug URL preference if present, otherwise the default. It is read
        // only when the service is first built, so changing it later does not affect the cached
        // service.
        return PreferencesUtils.getInstance().getPreferences("debug_fir_url", BASE_FIRM_URL);
    }
}

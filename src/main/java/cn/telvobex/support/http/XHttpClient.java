/*
 * Central HTTP entry point for the app: it holds the plain and HTTPS base URLs, lets a persisted
 * debug address or a cached private-deployment address override them, and sends requests through
 * one shared AsyncHttpClient or two lazily built Retrofit services. Form posts either wrap a
 * Gson-serialized request in a single json field or turn each declared field of a RESTful request
 * into a form parameter, then build the target URL from the base addresses. All state is static.
 * The static block installs the trust store, restores debug URLs from preferences and applies
 * private-deploy URLs before any request is sent. URL changes reach the Retrofit services only
 * after resetRetrofitService.
 */
package cn.telvobex.support.http;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import cn.telvobex.MyApplication;
import cn.telvobex.feparks.api.ApiService;
import cn.telvobex.feparks.api.ParksApi;
import cn.telvobex.feparks.function.login.base.PrivateDeployParksInfo;
import cn.telvobex.feparks.function.login.utils.PrivateParksCacheUtilsKt;
import cn.telvobex.feparks.model.protocol.bus.GetTicketDateRequest;
import cn.telvobex.feparks.model.protocol.homepage.LaunchImageRequest;
import cn.telvobex.feparks.model.protocol.pay.GetPayTokenRequest;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.cookie.AddCookieInterceptor;
import cn.telvobex.support.http.cookie.CookieHttpUtils;
import cn.telvobex.support.http.interceptor.LogInterceptor;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.http.multipart.HttpMultipartUpload;
import cn.telvobex.support.retrofit.MyGsonConvertFactory;
import cn.telvobex.support.storage.PreferencesUtils;
import cn.telvobex.support.utils.StringUtils;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.MySSLSocketFactory;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class XHttpClient {

	private static String contactURL;
	private static String productId;

	private static final String BASE_PATH = "/mobile";
	private static final String PAY_URL = "/pay/";
	private static final String YQPAY_URL = "/yqpay/";
	private static final String YWT_PATH = "/mobilev2/ywt/prePay";
	private static final String FORM_UPLOAD_SUFFIX = "/officehall/uploadFiles?guid=";
	public static final String UPLOAD_PATH = BASE_PATH + "/fileUpload2";

	/**
	 * Plain base address, replaced by setPrivateParksUrl or setBaseUrl; getBASE_URL returns
	 * DEBUG_BASE_URL instead whenever that is non-blank.
	 */
	private static String BASE_URL = "https://park.example";

	/**
	 * HTTPS base used by post4Https; getHTTPS_BASE_URL returns DEBUG_BASE_YFT_URL instead when
	 * that is non-blank.
	 */
	private static String HTTPS_BASE_URL = "https://park.example";

	public static String PUBLIC_BASE_URL = "https://api.vendor.example";
	public static String PUBLIC_BASE_URL_HTTP = "http://api.vendor.example:9099";

	private static ParksApi parksApi;
    private static ApiService apiService;

	/**
	 * One client serves every form post, so a timeout or retry setting made for one request stays
	 * in force until the next post method sets its own.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient() {
		@Override
		protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
			return super.newAsyncHttpRequest(client, httpContext, uriRequest, contentType, responseHandler, context);

		}
	};

	static {

        // Runs first in the block so the trust store is on the client before any request can be
        // made.
        loadHttpsKeystore();
		// DEBUG_BASE_URL, like interceptor, is declared further down without an initializer, so
		// the value set here survives class initialization; giving either field an initializer
		// would overwrite it after this block.
		DEBUG_BASE_URL = PreferencesUtils.getInstance().getPreferences("debug_url", "");
		DEBUG_BASE_YFT_URL  = PreferencesUtils.getInstance().getPreferences("debug_https_url", "");
		PUBLIC_BASE_URL = PreferencesUtils.getInstance().getPreferences("debug_public_url", PUBLIC_BASE_URL);
		PUBLIC_BASE_URL_HTTP = PreferencesUtils.getInstance().getPreferences("debug_public_url", PUBLIC_BASE_URL_HTTP);
        client.setUserAgent(HttpHelp.getHttpUserAgent());
        CookieHttpUtils.saveCookie(client, MyApplication.getContext());
		// 私有部署的ip单独处理
        initPrivateData();
		setProxy();

		// Shared by both Retrofit clients; removing the header before adding it leaves a single
		// User-Agent, the same value the AsyncHttpClient sends.
		interceptor = chain -> {
			okhttp3.Request originalRequest = chain.request();
			okhttp3.Request request = originalRequest.newBuilder()
					.removeHeader("User-Agent")
					.addHeader("User-Agent", HttpHelp.getHttpUserAgent())
					.build();
			return chain.proceed(request);
		};
	}

	/**
	 * Applies the cached private deployment's domain and ports; leaves the URLs unchanged when a
	 * debug URL is active or no private park is cached.
	 */
	private static void initPrivateData() {

		if (!TextUtils.isEmpty(DEBUG_BASE_URL)) {
			return;
		}

		PrivateDeployParksInfo privateParksInfo = PrivateParksCacheUtilsKt.getPrivatePark();
		if (privateParksInfo == null) {
			return;
		}

		setPrivateParksUrl(privateParksInfo.getDomain(), privateParksInfo.getPort(), privateParksInfo.getHttpsPort());
	}

	public static ParksApi getParksApi() {
		// Built once and cached, capturing the base URL at build time, so later URL changes need
		// resetRetrofitService. Interceptors run in the order added: user agent first, then
		// cookies.
		if (parksApi == null) {
			Interceptor cookies = new AddCookieInterceptor();
			OkHttpClient client = new OkHttpClient.Builder()
					.addInterceptor(interceptor)
					.addInterceptor(cookies)
					.sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
					.hostnameVerifier(SSLSocketClient.getHostnameVerifier())
					.readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
					.connectTimeout(30, TimeUnit.SECONDS)//设置请求超时时间
					.build();

			Retrofit retrofit = new Retrofit.Builder()
					.client(client)
					.baseUrl(getBASE_URL())
					.addConverterFactory(MyGsonConvertFactory.create())
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.build();

			parksApi = retrofit.create(ParksApi.class);
		}
		return parksApi;
	}

	private static Interceptor interceptor;

	/**
	 * Same lazy pattern as getParksApi, but with 10-second timeouts, a logging interceptor and the
	 * standard Gson converter.
	 */
	public static ApiService getApiService() {
		if (apiService == null) {
			Interceptor cookies = new AddCookieInterceptor();
			OkHttpClient client = new OkHttpClient.Builder()
					.addInterceptor(interceptor)
					.addInterceptor(cookies)
					.addInterceptor(new LogInterceptor())
					.sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
					.hostnameVerifier(SSLSocketClient.getHostnameVerifier())
					.readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
					.connectTimeout(10, TimeUnit.SECONDS)//设置请求超时时间
					.build();

			Retrofit retrofit = new Retrofit.Builder()
					.client(client)
					.baseUrl(getBASE_URL())
					.addConverterFactory(GsonConverterFactory.create())
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.build();

			apiService = retrofit.create(ApiService.class);
		}
		return apiService;
	}

	public static void setPrivateParksUrl(String domain, String port, String httpsPort) {
		if (TextUtils.isEmpty(domain)) {
			return;
		}

		if (domain.startsWith("http://") || domain.startsWith("https://")) {
			BASE_URL = domain + ":" + port;
		} else {
			BASE_URL = "http://" + domain + ":" + port;
		}

        if (domain.startsWith("https://")) {
            HTTPS_BASE_URL = domain + ":" + httpsPort;
        } else if (!TextUtils.isEmpty(httpsPort)) {
            HTTPS_BASE_URL = "https://" + (domain.startsWith("http://") ? domain.substring("http://".length()) : domain) + ":" + httpsPort;
        } else {
			HTTPS_BASE_URL = BASE_URL;
		}

        DEBUG_BASE_URL = "";
        PreferencesUtils.getInstance().putPreferences("debug_url", "");
	}

	private static Gson mGson = new Gson();

	/**
	 * Serializes the whole request into one form field named json and posts it to the base URL
	 * plus /mobile.
	 */
	public static <K extends Request, T extends Response> void post(K request, ModelHandler<T> handler) {
		setDefaultTimeout();
		RequestParams params = new RequestParams();
		String body = mGson.toJson(request);
		params.put("json", body);

		httpsClientPost(getMobile_BASE_URL(), params, handler);
	}

	public static <T extends Response> void post(String request, ModelHandler<T> handler) {
		setDefaultTimeout();
		RequestParams params = new RequestParams();
		params.put("json", request);

		httpsClientPost(getMobile_BASE_URL(), params, handler);
	}

	public static <K extends Request4RESTful, T extends Response> void post4Https(K request, ModelHandler<T> handler) {
		// Pay-token and launch-image requests get a 3-second timeout and no retries.
		if (request instanceof GetPayTokenRequest || request instanceof LaunchImageRequest) {
			setTimeout(3 * 1000, 0, 1000);
		} else {
			setDefaultTimeout();
		}

		RequestParams params = new RequestParams();
		buildParam(request, params);
		if (StringUtils.isNotBlank(request.getPageNumber())) {
			params.put("pageNumber", request.getPageNumber());
		}
		if (StringUtils.isNotBlank(request.getSearchKey())) {
			params.put("searchKey", request.getSearchKey());
		}
		// Example: a URL of "shop/list" posts to the HTTPS base + "/yqpay/shop/list". A URL
		// containing both "shop/" and "type/info/" takes this first branch.
		if (request.getUrl().contains("shop/")) {
			httpsClientPost(getHTTPS_BASE_URL() + YQPAY_URL + request.getUrl(), params, handler);
		} else if (request.getUrl().contains("type/info/")) {
			httpsClientPost(getHTTPS_BASE_URL() + request.getUrl(), params, handler);
		} else {
			httpsClientPost(getHTTPS_BASE_URL() + PAY_URL + request.getUrl(), params, handler);
		}
	}

	public static <K extends Request4RESTful, T extends Response> void post4RESTful(K request, ModelHandler<T> handler) {
		post4RESTful(request, handler, getBASE_URL());
	}

	/**
	 * 针对Restful参数进行数据源的请求
	 *
	 * @param request 请求参数 类型
	 * @param handler 回调 Handler
	 * @param <K>     请求参数泛型
	 * @param <T>     响应结果泛型
	 */
	public static <K extends Request4RESTful, T extends Response> void post4RESTful(K request, ModelHandler<T> handler, String url) {
        // Resets the shared client first, so settings left by an earlier request do not carry
        // over; ticket-date requests then get a 60-second timeout.
        setDefaultTimeout();
		if (request instanceof GetTicketDateRequest) {
			setTimeout(60 * 1000, 5, 1500);
		}

		RequestParams params = new RequestParams();
		buildParam(request, params);
		if (StringUtils.isNotBlank(request.getPageNumber())) {
			params.put("pageNumber", request.getPageNumber());
		}
		if (StringUtils.isNotBlank(request.getSearchKey())) {
			params.put("searchKey", request.getSearchKey());
		}
		// Sends the parameters as a JSON body rather than form fields when the request asks for
		// it.
		if (request.isUseJsonStreamer()) {
			params.setUseJsonStreamer(true);
		}

        httpsClientPost(url + request.getUrl(), params, handler);
	}

	private static <T extends Response> void httpsClientPost(String url, RequestParams params, ModelHandler<T> handler) {
        client.post(url, params, handler);
    }

	public static <T extends Response> HttpMultipartUpload postFile(FileRequest request, FileUploadHandler<T> handler) {
		return postFile(request, handler, "");
	}

	/**
	 * Without file content, nothing is uploaded: the request goes out as a RESTful or JSON post,
	 * and the returned HttpMultipartUpload has no upload started.
	 */
	public static <T extends Response> HttpMultipartUpload postFile(FileRequest request, FileUploadHandler<T> handler, String productId) {
		HttpMultipartUpload httpMultipartUpload = new HttpMultipartUpload();
		if (request.getFileContent() == null) {
			if (request.getRequestContent() instanceof Request4RESTful) {
				post4RESTful((Request4RESTful) request.getRequestContent(), handler);
				return httpMultipartUpload;
			}

			post(request.getRequestContent(), handler);
			return httpMultipartUpload;
		}

		// This is the productId parameter, which shadows the static field; the two-argument
		// overload passes "", so it always uses the default upload target.
		if (TextUtils.isEmpty(productId)) {
			httpMultipartUpload.upload(request, handler);
		} else {
			httpMultipartUpload.upload(request, handler, getNewFormUrl());
		}

		return httpMultipartUpload;
	}

    /**
     * Loads a BKS trust store from the app assets and installs it with strict hostname checking on
     * the AsyncHttpClient only; the Retrofit clients use SSLSocketClient instead. Any failure is
     * logged, and the client keeps its previous socket factory.
     */
    private static void loadHttpsKeystore() {
        try {
            Context context = MyApplication.getContext();
            AssetManager am = context.getAssets();
            KeyStore trustKeyStore = KeyStore.getInstance("BKS");
            String tPassword = "password";
            InputStream inputStream = am.open("m_server_trust.keystore");
            try {
                trustKeyStore.load(inputStream, tPassword.toCharArray());
            } finally {
                inputStream.close();
            }
            MySSLSocketFactory mHttpsSocketFactory = new MySSLSocketFactory(trustKeyStore);
            mHttpsSocketFactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
            client.setSSLSocketFactory(mHttpsSocketFactory);
        } catch (Exception e) {
            Log.e("XHttpClient", e.getMessage(), e);
        }
    }

	/**
	 * getDeclaredFields returns only the runtime class's own fields, not inherited ones, which is
	 * why pageNumber and searchKey are added separately by the callers. Each field becomes a
	 * parameter under its own name. An IllegalAccessException stops the loop, keeping the fields
	 * already added.
	 */
	private static void buildParam(Request4RESTful request4RESTful, RequestParams params) {

		try {
			Field[] fields = request4RESTful.getClass().getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				Field f = fields[i];
				f.setAccessible(true);
				Object ooo = f.get(request4RESTful);
				params.put(f.getName(), ooo);
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

    /**
     * 调试用的接口地址, 不为空时优先使用
     */
    private static String DEBUG_BASE_URL;
    private static String DEBUG_BASE_YFT_URL;

    /**
     * A non-blank debug URL takes priority over the private or default base and is logged on every
     * call.
     */
    public static String getBASE_URL() {
		if (StringUtils.isNotBlank(DEBUG_BASE_URL)) {
			Log.e("XHttpClient", "debug url is " + DEBUG_BASE_URL);
			return DEBUG_BASE_URL;
		}

        return BASE_URL;
    }

	public static String getHTTPS_BASE_URL() {
		if (StringUtils.isNotBlank(DEBUG_BASE_YFT_URL)) {
			Log.e("XHttpClient", "debug YFT url is " + DEBUG_BASE_YFT_URL);
			return DEBUG_BASE_YFT_URL;
		}

        return HTTPS_BASE_URL;
    }

	/**
	 * The returned URL ends with an empty guid query parameter.
	 */
	public static String getNewFormUrl() {
        return getBASE_URL() + FORM_UPLOAD_SUFFIX;
    }

	public static void setContactURL(String contactURL) {
		XHttpClient.contactURL = contactURL;
	}

	/**
	 * Falls back to the current base URL plus /contact.html when no contact URL has been set.
	 */
	public static String getContactURL() {
		if (StringUtils.isBlank(contactURL)) {
            return getBASE_URL() + "/contact.html";
		}
		return contactURL;
	}

	public static void setProductId(String productId) {
		XHttpClient.productId = productId;
	}

	public static String getProductId() {
		return productId;
	}

	public static String getMobile_BASE_URL() {
		return getBASE_URL() + BASE_PATH;
	}

	public static String getYWT_URL() {
		return getBASE_URL() + YWT_PATH;
	}

	public static void setDebugBaseUrl(String url, String httpsUrl) {
		DEBUG_BASE_URL = url.replaceAll(" ", "")
				.replaceAll("\\s*", "");

		DEBUG_BASE_YFT_URL = httpsUrl.replaceAll(" ", "").replaceAll("\\s*", "");

		PreferencesUtils.getInstance().putPreferences("debug_url", DEBUG_BASE_URL);
		PreferencesUtils.getInstance().putPreferences("debug_https_url", DEBUG_BASE_YFT_URL);

		initPrivateData();

	}

	private static void setDefaultTimeout() {
		setTimeout(10 * 1000, 5, 1500);
	}

	/**
	 * maxRetries is the number of retries and retryTime the pause between them in milliseconds;
	 * readTimeoutMillis is passed on as the client timeout.
	 */
	private static void setTimeout(int readTimeoutMillis, int maxRetries, int retryTime) {
        client.setMaxRetriesAndTimeout(maxRetries, retryTime);
        client.setTimeout(readTimeoutMillis);
	}

	private static void setProxy() {
	}

	public static AsyncHttpClient getClient() {
		return client;
	}

    /**
     * Drops both cached services so the next getter rebuilds them with the current base URL.
     */
    public static void resetRetrofitService() {
        parksApi = null;
        apiService = null;
    }

	/**
	 * Returns the stored field directly, ignoring any debug override, unlike getHTTPS_BASE_URL.
	 */
	public static String getHttpsBaseUrl() {
		return HTTPS_BASE_URL;
	}

    public static void setHttpsBaseUrl(String httpsBaseUrl) {
        HTTPS_BASE_URL = httpsBaseUrl;
    }

	/**
	 * Raw stored value with no debug override; setBaseUrl does not rebuild the Retrofit services.
	 */
	public static String getBaseUrl() {
		return BASE_URL;
	}

    public static void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
    }
}

/*
 * Rewrites each outgoing OkHttp request so its scheme, host and port come from a base URL, while
 * path and query stay. The base defaults to XHttpClient.getBASE_URL(). A "url_name" header, if
 * present, picks another base and is removed before sending.
 */
package cn.telvobex.support.http.interceptor;

import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.viewtracker.service.TrackerService;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		HttpUrl httpUrl = request.url();
		Request.Builder builder = request.newBuilder();
		List<String> urlnameList = request.headers("url_name");
		HttpUrl baseHttpUrl = HttpUrl.parse(XHttpClient.getBASE_URL());
		// Only the first header value counts. An unknown name keeps the default base, but the
		// header is still removed.
		if (urlnameList != null && urlnameList.size() > 0) {
			// 删除 url_name 头部，并根据其值选择基础地址
			builder.removeHeader("url_name");
			String urlName = urlnameList.get(0);
			if ("private_url".equals(urlName)) {
				baseHttpUrl = HttpUrl.parse(XHttpClient.PUBLIC_BASE_URL);
			} else if ("https_base_url".equals(urlName)) {
				baseHttpUrl = HttpUrl.parse(XHttpClient.getHTTPS_BASE_URL());
			} else if ("private_url_http".equals(urlName)) {
				baseHttpUrl = HttpUrl.parse(XHttpClient.PUBLIC_BASE_URL_HTTP);
			} else if ("data_report_url".equals(urlName)) {
				baseHttpUrl = HttpUrl.parse(TrackerService.INSTANCE.getBaseUrl());
			}
		}
		// 重建新的HttpUrl，替换协议、主机和端口
		HttpUrl newFullUrl = httpUrl.newBuilder().scheme(baseHttpUrl.scheme()).host(baseHttpUrl.host()).port(baseHttpUrl.port()).build();
		// 用新地址重建request并继续请求
		return chain.proceed(builder.url(newFullUrl).build());
	}
}

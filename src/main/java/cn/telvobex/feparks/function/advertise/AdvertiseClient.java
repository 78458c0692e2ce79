/*
 * A single shared instance posts an AppAdvertiseRequest and routes the outcome to the caller's
 * AdvertiseHandle. A parsed AppAdvertiseResponse goes to runOnUiThread, and any failure calls
 * goToNext, so the caller can move on without an advertisement when the request fails.
 */
package cn.telvobex.feparks.function.advertise;

import cn.telvobex.feparks.model.protocol.AppAdvertiseResponse;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;

/**
 * 启动页广告：请求广告信息，失败时直接进入下一页
 */
public class AdvertiseClient {
    private static final AdvertiseClient INSTANCE = new AdvertiseClient();

    public interface AdvertiseHandle {
        void goToNext();

        void runOnUiThread(AppAdvertiseResponse resp);
    }

    public static AdvertiseClient getInstance() {
        return INSTANCE;
    }

    public void advertiseReq(final AdvertiseHandle handle) {
        Request request = new Request();
        // The namespace alone names the server operation; no other fields are set on the request.
        request.setNamespace("AppAdvertiseRequest");
        XHttpClient.post(request, new ModelHandler<AppAdvertiseResponse>(AppAdvertiseResponse.class) {
            @Override
            public void onSuccess(AppAdvertiseResponse response) {
                handle.runOnUiThread(response);
            }

            @Override
            public void onFailure(String code, String msg) {
                handle.goToNext();
            }
        });
    }
}

/*
 * Loads upgrade information. getUpdateApk serializes the request to JSON with GsonUtils, passes
 * that string to the parks API and wraps the call with BaseLoader.observer.
 */
package cn.telvobex.feparks.function.login.model;

import cn.telvobex.feparks.api.BaseLoader;
import cn.telvobex.feparks.model.protocol.AppUpgradeRequest;
import cn.telvobex.feparks.model.protocol.AppUpgradeResponse;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.utils.GsonUtils;

import io.reactivex.Observable;

/**
 * 私有部署相关接口
 */
public class PrivateDeployModel extends BaseLoader {

    public Observable<AppUpgradeResponse> getUpdateApk(AppUpgradeRequest request) {
        // The API receives JSON text rather than the object, so the request's fields must be
        // serializable by Gson.
        return observer(XHttpClient.getParksApi().getUpdateApk(GsonUtils.vo2Json(request)));
    }
}

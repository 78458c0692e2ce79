/*
 * Fetches user data for a third-party authorization code from the parks API. The call is wrapped
 * with BaseLoader.observer, and the result comes back as an Observable.
 */
package cn.telvobex.feparks.function.login.model;

import cn.telvobex.feparks.api.BaseLoader;
import cn.telvobex.feparks.function.login.base.GetUserResponse;
import cn.telvobex.support.http.XHttpClient;

import io.reactivex.Observable;

/**
 * 第三方（微信）登录
 */
public class OtherLoginModel extends BaseLoader {

    public Observable<GetUserResponse> getUserBody(String code) {
        return observer(XHttpClient.getParksApi().getUserBody(code));
    }
}

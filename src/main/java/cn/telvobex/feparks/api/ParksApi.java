package cn.telvobex.feparks.api;

import cn.telvobex.feparks.function.login.base.GetUserResponse;
import cn.telvobex.feparks.model.protocol.AppUpgradeResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 园区接口的 Retrofit 服务，由 XHttpClient.getParksApi() 创建
 */
public interface ParksApi {

    /**
     * 微信授权码换用户信息（未绑定手机号时 binding 为 "2"）
     */
    @FormUrlEncoded
    @POST("mobile/wechat/getUserBody")
    Observable<GetUserResponse> getUserBody(@Field("code") String code);

    /**
     * 检查新版本，json 为 AppUpgradeRequest
     */
    @FormUrlEncoded
    @POST("mobile")
    Observable<AppUpgradeResponse> getUpdateApk(@Field("json") String json);
}

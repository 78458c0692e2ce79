/*
 * Retrofit interface that fetches the latest release info for an app id as an Observable of
 * UpdateBean.
 */
package cn.telvobex.feparks.function.updatefir;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiUpdateService {

    /**
     * 检查更新
     */
    @GET("/apps/latest/{id}")
    Observable<UpdateBean> checkUpdate(@Path("id") String id, @Query("api_token")String apiToken);

}

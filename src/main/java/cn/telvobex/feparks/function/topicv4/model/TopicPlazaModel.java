/*
 * Exposes the topic-delete call as an Observable. The singleton builds a Retrofit proxy of the
 * nested interface on each call, then passes the call's Observable through BaseLoader's observer
 * wrapper before returning it.
 */
package cn.telvobex.feparks.function.topicv4.model;

import cn.telvobex.feparks.api.BaseLoader;
import cn.telvobex.feparks.model.protocol.topic.TopicDelNewRequest;
import cn.telvobex.support.http.RetrofitManager;
import cn.telvobex.support.http.base.Response;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 广场(话题)相关请求
 */
public class TopicPlazaModel extends BaseLoader {

    /**
     * Created eagerly once at class load, so getInstance needs no locking.
     */
    private static final TopicPlazaModel instance = new TopicPlazaModel();

    public static TopicPlazaModel getInstance() {
        return instance;
    }

    public Observable<Response> topicDelRequest(TopicDelNewRequest request) {
        // A new API proxy is created on every call rather than cached.
        return observer(RetrofitManager.getInstance().create(TopicPlazaApi.class).topicDel(request));
    }

    interface TopicPlazaApi {
        @POST("/mobile")
        Observable<Response> topicDel(@Body TopicDelNewRequest request);
    }
}

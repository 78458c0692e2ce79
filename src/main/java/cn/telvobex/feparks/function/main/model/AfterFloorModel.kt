/*
 * Wraps eight POST calls that all go to the single /mobile path and differ only in their request
 * body type, each returned as an Observable passed through BaseLoader's observer. Each public
 * method builds its request object, fills in its fields and calls through one Retrofit proxy
 * created per instance. Companion functions build string cache keys from the HTTP client's base
 * URL, a fixed label and the request parameters, giving each parameter set its own key. Nothing in
 * this class itself reads or writes a cache with those keys.
 */
package cn.telvobex.feparks.function.main.model

import cn.telvobex.feparks.api.BaseLoader
import cn.telvobex.feparks.function.main.base.ApplyMarketRequest
import cn.telvobex.feparks.function.main.base.ApplyMarketResponse
import cn.telvobex.feparks.function.main.base.BuildDesignRequest
import cn.telvobex.feparks.function.main.base.BuildDesignResponse
import cn.telvobex.feparks.function.main.base.HotCommodityRequest
import cn.telvobex.feparks.function.main.base.HotCommodityResponse
import cn.telvobex.feparks.function.main.base.ShoppingTypeRequest
import cn.telvobex.feparks.function.main.base.ShoppingTypeResponse
import cn.telvobex.feparks.function.main.base.SimpleBuildDataRequest
import cn.telvobex.feparks.function.main.base.SimpleBuildDataResponse
import cn.telvobex.feparks.function.main.base.TakeAwayIntegralRequest
import cn.telvobex.feparks.function.main.base.TakeAwayIntegralResponse
import cn.telvobex.feparks.function.main.base.TopicTagListRequest
import cn.telvobex.feparks.function.main.base.TopicTagListResponse
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareResponse
import cn.telvobex.feparks.model.protocol.topic.TopictabListRequest
import cn.telvobex.support.http.RetrofitManager
import cn.telvobex.support.http.XHttpClient

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

class AfterFloorModel : BaseLoader() {
    companion object {
        /**
         * The key is base URL, then a fixed label, then type. A null type is appended as the text
         * "null", so null and "null" produce the same key.
         */
        fun getCacheKeyApplyMarket(type: String?): String {
            val sb = StringBuilder()
            sb.append(XHttpClient.getBASE_URL())
            sb.append("namesapce=ApplyMarketRequest?type=")
            sb.append(type)
            return sb.toString()
        }
        /**
         * The id is written under the type= parameter. For example, id "3" and parkCode "P1" give
         * BASE_URL + "namesapce=HotCommodityRequest?type=3&parkCode=P1". Changing the order or
         * separators means keys built the old way no longer match.
         */
        fun getCacheKeyHotCommodity(id: String?, parkCode: String?): String {
            val sb = StringBuilder()
            sb.append(XHttpClient.getBASE_URL())
            sb.append("namesapce=HotCommodityRequest?type=")
            sb.append(id)
            sb.append("&parkCode=").append(parkCode)
            return sb.toString()
        }
        /**
         * Takes no parameters, so there is a single key for simple build data.
         */
        fun getCacheKeySimpleBuildData(): String {
            val sb = StringBuilder()
            sb.append(XHttpClient.getBASE_URL())
            sb.append("namesapce=SimpleBuildDataRequest")
            return sb.toString()
        }
        /**
         * Uses the BuildDesignRequest label, which matches the body that serviceCenter sends.
         */
        fun getCacheKeyServiceCenter(type: String?): String {
            val sb = StringBuilder()
            sb.append(XHttpClient.getBASE_URL())
            sb.append("namesapce=BuildDesignRequest?type=")
            sb.append(type)
            return sb.toString()
        }
        /**
         * For example, typeInt 2 and tag "7" give BASE_URL +
         * "namesapce=TopicListRequestV2?typeInt=2&topicTagIdStr=7". Callers that omit typeInt get
         * typeInt=0 in the key.
         */
        fun getCacheKeyTopictabList(typeInt: Int = 0, topicTagIdStr: String = ""): String {
            with(StringBuilder()){
                append(XHttpClient.getBASE_URL())
                append("namesapce=TopicListRequestV2?typeInt=")
                append(typeInt)
                append("&topicTagIdStr=")
                append(topicTagIdStr)
                return toString()
            }
        }

        /**
         * Each parkCode gets its own key, and a null parkCode is written as "null".
         */
        fun getCacheKeyShoppingType(parkCode: String?): String {
            val sb = StringBuilder()
            sb.append(XHttpClient.getBASE_URL())
            sb.append("namesapce=ShoppingTypeRequest?parkCode=")
            sb.append(parkCode)
            return sb.toString()
        }
        fun getCacheKeyTakeAwayIntegral(): String {
            val sb = StringBuilder()
            sb.append(XHttpClient.getBASE_URL())
            sb.append("namesapce=TakeAwayIntegralRequest")
            return sb.toString()
        }


    }

    /**
     * Every public method below calls through this one proxy, which comes from the shared
     * RetrofitManager.
     */
    private val api:PolymorphicCardModelApi = RetrofitManager.getInstance().create(PolymorphicCardModelApi::class.java)

    /**
     * Copies hotCommodityTypeId into the request's typeId and parkCode into parksCode before the
     * call goes to observer.
     */
    fun getHotCommodity(hotCommodityTypeId: String?, parkCode: String?): Observable<HotCommodityResponse> =
            observer(api.getHotCommodity(HotCommodityRequest().apply { typeId = hotCommodityTypeId;parksCode= parkCode }))

    fun getApplyMarket(type: String): Observable<ApplyMarketResponse> = observer(api.getApplyMarket(ApplyMarketRequest(type)))

    fun getSimpleBuildData(): Observable<SimpleBuildDataResponse> = observer(api.getSimpleBuildData(SimpleBuildDataRequest()))

    fun serviceCenter(type: String): Observable<BuildDesignResponse> = observer(api.serviceCenter(BuildDesignRequest(type)))

    /**
     * The Int goes into the request's type field and the tag string into topicTagId. The response
     * is parsed as HomeSquareResponse.
     */
    fun getTopictabList(typeInt: Int, topicTagIdStr: String): Observable<HomeSquareResponse> = observer(api.getTopictabList(TopictabListRequest().apply {
        type = typeInt
        topicTagId = topicTagIdStr
    }))

    fun getShoppingType( parkCode: String?): Observable<ShoppingTypeResponse> =
            observer(api.getShoppingType(ShoppingTypeRequest().apply { parksCode = parkCode }))

    fun getTopicTagList(): Observable<TopicTagListResponse> =
            observer(api.getTopicTagList(TopicTagListRequest()))

    fun getTakeAwayIntegralRequest(): Observable<TakeAwayIntegralResponse> =
            observer(api.getTakeAwayIntegralRequest(TakeAwayIntegralRequest()))

    /**
     * Every call posts to the same /mobile path, so requests differ only in their body. Adding a
     * call means adding a new request class, not a new path.
     */
    interface PolymorphicCardModelApi{

        @POST("/mobile")
        fun getHotCommodity(@Body hotCommodityRequest: HotCommodityRequest):Observable<HotCommodityResponse>

        @POST("/mobile")
        fun getApplyMarket (@Body applyMarketRequest: ApplyMarketRequest) : Observable<ApplyMarketResponse>

        @POST("/mobile")
        fun getSimpleBuildData (@Body simpleBuildDataRequest: SimpleBuildDataRequest) : Observable<SimpleBuildDataResponse>

        @POST("/mobile")
        fun serviceCenter (@Body buildDataRequest: BuildDesignRequest) : Observable<BuildDesignResponse>

        @POST("/mobile")
        fun getTopictabList (@Body topictabListRequest: TopictabListRequest) : Observable<HomeSquareResponse>

        @POST("/mobile")
        fun getShoppingType (@Body shoppingTypeRequest: ShoppingTypeRequest) : Observable<ShoppingTypeResponse>


        @POST("/mobile")
        fun getTopicTagList (@Body topicTagListRequest: TopicTagListRequest) : Observable<TopicTagListResponse>

        @POST("/mobile")
        fun getTakeAwayIntegralRequest (@Body takeAwayIntegral: TakeAwayIntegralRequest) : Observable<TakeAwayIntegralResponse>

    }
}

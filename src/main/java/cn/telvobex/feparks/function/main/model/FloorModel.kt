/*
 * Fetches a page layout as JSON by page id, turns each entry of its components and suspension
 * lists into a concrete widget class chosen by its type field, and then fills those widgets with
 * data from further requests. Every live response is also written to the app cache, under keys
 * built from the page id or from the request arguments. getCacheFloorData and
 * addMarketDatoToCacheFloor read those same keys back to rebuild a page without the network. The
 * usual flow is getData or getCacheFloorData to produce a FloorDataVo, then getWidgetData on that
 * same object; asynchronous fills report back through mNotivyDataChange.
 */
package cn.telvobex.feparks.function.main.model

import android.text.TextUtils

import cn.telvobex.MyApplication
import cn.telvobex.feparks.api.BaseLoader
import cn.telvobex.feparks.function.main.base.ApplyMarketRequest
import cn.telvobex.feparks.function.main.base.ApplyMarketResponse
import cn.telvobex.feparks.function.main.base.BuildDesignRequest
import cn.telvobex.feparks.function.main.base.BuildDesignResponse
import cn.telvobex.feparks.function.main.base.ColumsVo
import cn.telvobex.feparks.function.main.base.FloorDataVo
import cn.telvobex.feparks.function.main.base.FloorNewMessageResponse
import cn.telvobex.feparks.function.main.base.FloorYftRequest
import cn.telvobex.feparks.function.main.base.FloorYftResponse
import cn.telvobex.feparks.function.main.base.HotCommodityRequest
import cn.telvobex.feparks.function.main.base.HotCommodityResponse
import cn.telvobex.feparks.function.main.base.NoticeListResponse
import cn.telvobex.feparks.function.main.base.ShoppingTypeRequest
import cn.telvobex.feparks.function.main.base.ShoppingTypeResponse
import cn.telvobex.feparks.function.main.base.SimpleBuildDataRequest
import cn.telvobex.feparks.function.main.base.SimpleBuildDataResponse
import cn.telvobex.feparks.function.main.base.TakeAwayIntegralResponse
import cn.telvobex.feparks.function.main.base.TopicTagListRequest
import cn.telvobex.feparks.function.main.base.TopicTagListResponse
import cn.telvobex.feparks.function.main.base.TopicTagListVo
import cn.telvobex.feparks.function.main.base.TopmessagesResponse
import cn.telvobex.feparks.function.main.base.UnreadMsgCountRequest
import cn.telvobex.feparks.function.main.base.UnreadMsgCountResponse
import cn.telvobex.feparks.function.main.base.WidgetCell
import cn.telvobex.feparks.function.main.base.WidgetEmpty
import cn.telvobex.feparks.function.main.base.WidgetEmptyParams
import cn.telvobex.feparks.function.main.base.WidgetEnterpriseOrder
import cn.telvobex.feparks.function.main.base.WidgetFast
import cn.telvobex.feparks.function.main.base.WidgetForm
import cn.telvobex.feparks.function.main.base.WidgetHomeHeader
import cn.telvobex.feparks.function.main.base.WidgetHtmlPanel
import cn.telvobex.feparks.function.main.base.WidgetMallCard
import cn.telvobex.feparks.function.main.base.WidgetMineHeader
import cn.telvobex.feparks.function.main.base.WidgetNavigation
import cn.telvobex.feparks.function.main.base.WidgetNews
import cn.telvobex.feparks.function.main.base.transferNews
import cn.telvobex.feparks.function.main.base.WidgetNotice
import cn.telvobex.feparks.function.main.base.transferNotice
import cn.telvobex.feparks.function.main.base.WidgetPolymorphicCard
import cn.telvobex.feparks.function.main.base.WidgetServiceHeader
import cn.telvobex.feparks.function.main.base.WidgetSlide
import cn.telvobex.feparks.function.main.base.WidgetTabList
import cn.telvobex.feparks.function.main.base.WidgetText
import cn.telvobex.feparks.function.main.base.WidgetXSlide
import cn.telvobex.feparks.function.main.base.WidgetYqpay
import cn.telvobex.feparks.function.main.base.cachePayData
import cn.telvobex.feparks.function.main.base.transferYft
import cn.telvobex.feparks.model.protocol.NoticeListRequest
import cn.telvobex.feparks.model.protocol.homepage.HomeSquareResponse
import cn.telvobex.feparks.model.vo.ShoppingVO
import cn.telvobex.support.http.RetrofitManager
import cn.telvobex.support.http.XHttpClient
import cn.telvobex.support.utils.CommonUtil
import cn.telvobex.support.utils.GsonUtils
import cn.telvobex.support.utils.OpenKeyUtils
import cn.telvobex.support.utils.UserVOHelper

import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Holds one Retrofit API proxy and an optional listener. The FloorDataVo passed between the
 * methods is shared: parsing, live filling and cache restoring all change its data.components list
 * and widgets in place instead of building copies.
 */
class FloorModel : BaseLoader() {

    /**
     * Created once per FloorModel, so every request method of this instance goes through the same
     * WidgetFloorApi proxy.
     */
    private val api = RetrofitManager.getInstance().create(WidgetFloorApi::class.java)
    /**
     * Called with the widget, the page id and the component's list index after an asynchronous
     * fill in getWidgetData succeeds. When it is null, the widget is still updated and cached, but
     * no one is told.
     */
    var mNotivyDataChange: NotifyDataChange? = null
    /**
     * Copied onto any explosiveGoods polymorphic card before that card's own request runs, so the
     * card shows this list until the fresh response replaces it. While it is null, the card simply
     * has no items until then.
     */
    var itemsHotCommodity: List<ShoppingVO>? = null

    /**
     * Sends the current open key as a query parameter and passes the Observable through the
     * inherited observer wrapper.
     */
    fun getMessageList(): Observable<TopmessagesResponse> =
        observer(api.getTop2MessageList(OpenKeyUtils.getOpenKey()))

    /**
     * Builds the same notice request that getWidgetData builds inline: type "0" plus the current
     * user's park code.
     */
    fun getNoticeList(): Observable<NoticeListResponse> {
        val request = NoticeListRequest()
        request.type = "0"
        request.parkscode = UserVOHelper.getInstance().parkCode
        return observer(api.getNoticeList(request))
    }

    /**
     * Unlike getWidgetData, this takes the open key from a fresh FloorYftRequest and sends an
     * empty string when that property is null.
     */
    fun getYftStatus(): Observable<FloorYftResponse> =
        observer(api.getYftJson(FloorYftRequest().openKey ?: ""))

    fun getUnreadMsgCount(): Observable<UnreadMsgCountResponse> {
        return observer(api.getUnreadMsgCount(UnreadMsgCountRequest()))
    }

    /**
     * Returns only the parsed layout. Live widget contents are added later by getWidgetData, and
     * cached ones by addMarketDatoToCacheFloor.
     */
    fun getData(pageId: String?): Observable<FloorDataVo> {
        val data = getDataFloorData(pageId)
            .subscribeOn(Schedulers.io())
        return data
    }

    /**
     * Combines three requests (pay status, news, notices) with zip into the returned Observable.
     * Separately, it starts one fire-and-forget request for each supported widget in data, and
     * those complete on their own schedule. Pass the same FloorDataVo the screen holds, because
     * every fill changes it in place.
     */
    fun getWidgetData(pageId: String?, data: FloorDataVo?): Observable<FloorDataVo?> {
        // These three requests are only defined here. With Retrofit's RxJava adapter they run when
        // the zipped Observable is subscribed, each on its own IO thread, so they run in parallel.
        val yft = api.getYftJson(OpenKeyUtils.getOpenKey()).subscribeOn(Schedulers.io())
        val message = api.getMobile(OpenKeyUtils.getOpenKey()).subscribeOn(Schedulers.io())
        val noticeRequest = NoticeListRequest()
        noticeRequest.type = "0"
        noticeRequest.parkscode = UserVOHelper.getInstance().parkCode
        val notice = api.getNoticeList(noticeRequest).subscribeOn(Schedulers.io())
        // withIndex keeps each component's list position so notify can name the changed row.
        // Inside this lambda, return@forEach works as a continue: it skips the current component
        // and moves on to the next.
        data?.data?.components?.withIndex()?.forEach {
            when (it.value?.type) {
                "polymorphicCard" -> {
                    // The cast relies on getComponents having parsed every polymorphicCard entry
                    // into WidgetPolymorphicCard. An entry left as a plain WidgetEmpty would throw
                    // ClassCastException here.
                    val polymorphicCard = it.value as WidgetPolymorphicCard
                    val index = it.index
                    val toList =
                        polymorphicCard.params?.type?.value ?: return@forEach
                    when (toList) {
                        "explosiveGoods" -> {
                            // Shows the list held in this model right away, before the network
                            // answers.
                            polymorphicCard.itemsHotCommodity =
                                itemsHotCommodity
                            // Called with an empty category and an empty park id. The cache key
                            // below uses the same pair, which is what lets
                            // addMarketDatoToCacheFloor find the response again.
                            AfterFloorModel().getHotCommodity("", "")
                                .subscribe(Consumer { response ->
                                    polymorphicCard.itemsHotCommodity = response.data
                                    // Stores the whole response as JSON under the key that
                                    // addMarketDatoToCacheFloor reads, so a later cached rebuild
                                    // can fill this card.
                                    MyApplication.getCache().put(
                                        AfterFloorModel.getCacheKeyHotCommodity(
                                            "",
                                            ""
                                        ), GsonUtils.vo2Json(response)
                                    )
                                    // pageId!! makes a non-null page id a precondition of every
                                    // notify path. With a null page id, the success callback
                                    // throws at this point.
                                    mNotivyDataChange?.notify(
                                        polymorphicCard, pageId!!, index
                                    )
                                }, Consumer { e ->
                                    e.printStackTrace()
                                })
                        }
                        "hotTopic" -> {//热点议题
                            // The response is neither stored on the card nor cached. The listener
                            // is only told that the card at this index changed.
                            AfterFloorModel().getSimpleBuildData().subscribe(
                                Consumer {
                                    mNotivyDataChange?.notify(
                                        polymorphicCard, pageId!!, index
                                    )
                                }, Consumer { e ->
                                    e.printStackTrace()
                                }
                            )
                        }
                        "home-appMarket" -> { //（APP市场）
                            // The market arguments "1" here, "3" for life and "2" for service are
                            // repeated exactly in the cache keys. Changing one side without the
                            // other means the cached data can no longer be restored.
                            AfterFloorModel().getApplyMarket("1").subscribe(
                                Consumer { response ->
                                    polymorphicCard.itemsMarket = response.applyList
                                    MyApplication.getCache().put(
                                        AfterFloorModel.getCacheKeyApplyMarket("1"),
                                        GsonUtils.vo2Json(response)
                                    )
                                    mNotivyDataChange?.notify(
                                        polymorphicCard, pageId!!, index
                                    )
                                }, Consumer { e ->
                                    e.printStackTrace()
                                }
                            )
                        }
                        "life-appMarket" -> { //（APP市场）
                            AfterFloorModel().getApplyMarket("3").subscribe(
                                Consumer { response ->
                                    polymorphicCard.itemsMarket = response.applyList
                                    MyApplication.getCache().put(
                                        AfterFloorModel.getCacheKeyApplyMarket("3"),
                                        GsonUtils.vo2Json(response)
                                    )
                                    mNotivyDataChange?.notify(
                                        polymorphicCard, pageId!!, index
                                    )
                                }, Consumer { e ->
                                    e.printStackTrace()
                                }
                            )
                        }
                        "service-appMarket" -> { //（APP市场）
                            AfterFloorModel().getApplyMarket("2").subscribe(
                                Consumer { response ->
                                    polymorphicCard.itemsMarket = response.applyList
                                    MyApplication.getCache().put(
                                        AfterFloorModel.getCacheKeyApplyMarket("2"),
                                        GsonUtils.vo2Json(response)
                                    )
                                    mNotivyDataChange?.notify(
                                        polymorphicCard, pageId!!, index
                                    )
                                }, Consumer { e ->
                                    e.printStackTrace()
                                }
                            )
                        }
                        "serviceCenter" -> { //便民服务
                            // serviceCenter, serviceItems and publicService all call
                            // serviceCenter, each with its own category string. The first fills
                            // itemsService from result; the other two fill itemsServiceMarket or
                            // itemsEnterpriseServiceItem from applyList.
                            AfterFloorModel().serviceCenter("serviceCenter").subscribe(
                                Consumer { response ->
                                    polymorphicCard.itemsService = response.result
                                    MyApplication.getCache().put(
                                        AfterFloorModel.getCacheKeyServiceCenter("serviceCenter"),
                                        GsonUtils.vo2Json(response)
                                    )
                                    mNotivyDataChange?.notify(
                                        polymorphicCard, pageId!!, index
                                    )
                                }, Consumer { e ->
                                    e.printStackTrace()
                                }
                            )
                        }
                        "featuredTopics" -> { //广场特色服务
                            // The arguments 2 and "" must match getCacheKeyTopictabList(2, ""),
                            // which is the key used when this card is restored from cache.
                            AfterFloorModel().getTopictabList(2, "").subscribe(
                                Consumer { response ->
                                    polymorphicCard.itemsTopicVO = response.topicList
                                    MyApplication.getCache().put(
                                        AfterFloorModel.getCacheKeyTopictabList(
                                            2,
                                            ""
                                        ), GsonUtils.vo2Json(response)
                                    )
                                    mNotivyDataChange?.notify(
                                        polymorphicCard, pageId!!, index
                                    )
                                }, Consumer { e ->
                                    e.printStackTrace()
                                }
                            )
                        }
                        "serviceItems" -> { //办事服务
                            AfterFloorModel().serviceCenter("serviceItem").subscribe(
                                Consumer { response ->
                                    polymorphicCard.itemsServiceMarket = response.applyList
                                    MyApplication.getCache().put(
                                        AfterFloorModel.getCacheKeyServiceCenter("serviceItem"),
                                        GsonUtils.vo2Json(response)
                                    )
                                    mNotivyDataChange?.notify(
                                        polymorphicCard, pageId!!, index
                                    )
                                }, Consumer { e ->
                                    e.printStackTrace()
                                }
                            )
                        }
                        "publicService" -> { //企业服务
                            AfterFloorModel().serviceCenter("enterpriseServiceItem").subscribe(
                                Consumer { response ->
                                    polymorphicCard.itemsEnterpriseServiceItem =
                                        response.applyList
                                    MyApplication.getCache().put(
                                        AfterFloorModel.getCacheKeyServiceCenter("enterpriseServiceItem"),
                                        GsonUtils.vo2Json(response)
                                    )
                                    mNotivyDataChange?.notify(
                                        polymorphicCard, pageId!!, index
                                    )
                                }, Consumer { e ->
                                    e.printStackTrace()
                                }
                            )
                        }
                    }
                }

                "tabList" -> {//广场特色话题tab
                    // As in the card branch, this cast requires getComponents to have produced a
                    // WidgetTabList for this type.
                    val tabList = it.value as WidgetTabList
                    val type =
                        tabList.params?.type?.value ?: return@forEach
                    when (type) {
                        "find" -> {

                            // Builds a local column with id hotList, which is put in front of the
                            // fetched tag list.
                            val data = TopicTagListVo()
                            val preData = ColumsVo()
                            preData.id = "hotList"
                            preData.name = "\u70ed\u95e8\u63a8\u8350"
                            data.columns = preData
                            AfterFloorModel().getTopicTagList().subscribe(
                                Consumer { response ->
                                    // 热门推荐固定放在第一个
                                    response.topicTagList?.add(0, data)
                                    // Neither tabList branch calls mNotivyDataChange. They only
                                    // set pageId and their items on the widget, and cache the
                                    // response.
                                    tabList.pageId = pageId
                                    tabList.itemsFindTab = response.topicTagList
                                    MyApplication.getCache().put(
                                        AfterFloorModel.getCacheKeyTopictabList(),
                                        GsonUtils.vo2Json(response)
                                    )
                                }, Consumer { e ->
                                    e.printStackTrace()
                                }
                            )
                        }
                        "life" -> { //（商城tab）
                            // The park id may be null. The same nullable value goes both to
                            // getShoppingType and to the cache key, so the request and the cache
                            // stay keyed alike.
                            val parkid = tabList.params?.parkList?.value
                            AfterFloorModel().getShoppingType(parkid).subscribe(
                                Consumer { response ->
                                    tabList.pageId = pageId
                                    tabList.itemsTab = response.data
                                    MyApplication.getCache().put(
                                        AfterFloorModel.getCacheKeyShoppingType(
                                            parkid
                                        ), GsonUtils.vo2Json(response)
                                    )
                                },
                                Consumer { e ->
                                    e.printStackTrace()
                                }
                            )
                        }
                    }
                }

                "enterpriseOrder" -> {//外卖积分
                    (it.value as WidgetEnterpriseOrder).let { enterpriseOrder ->
                        AfterFloorModel().getTakeAwayIntegralRequest()
                            .subscribe(object : Consumer<TakeAwayIntegralResponse> {
                                // Copies the five display fields onto the widget and caches the
                                // full response. This branch makes no listener call.
                                override fun accept(takeAwayIntegralResponse: TakeAwayIntegralResponse) {
                                    takeAwayIntegralResponse.also {
                                        enterpriseOrder.totalIntegral = it.totalIntegral
                                        enterpriseOrder.curMonthConsume = it.curMonthConsume
                                        enterpriseOrder.detailUrl = it.detailUrl
                                        enterpriseOrder.loginUrl = it.loginUrl
                                        enterpriseOrder.show = it.isShow
                                        MyApplication.getCache().put(
                                            AfterFloorModel.getCacheKeyTakeAwayIntegral(),
                                            GsonUtils.vo2Json(it)
                                        )
                                    }
                                }
                            }, Consumer { e ->
                                e.printStackTrace()
                            })
                    }
                }

                "mineHeader" -> {//更新云币数
                    TabBarModel().getDemoApi()
                        .subscribe(Consumer {

                        }, Consumer {

                        })
                }

                "mallCard" -> {//商城卡片
                    // Captured before the request, so notify reports the row this card held when
                    // the call started.
                    val index = it.index
                    (it.value as WidgetMallCard).let { mallCard ->
                        val shopCategory = mallCard.params?.type?.value
                        // The category and the park id both come from params and may be null. The
                        // cache key is built from the same pair, so a later restore finds the
                        // entry only for the same configuration.
                        val parkId = mallCard.params?.parkList?.value
                        AfterFloorModel().getHotCommodity(shopCategory, parkId).subscribe(
                            Consumer { response ->
                                mallCard.itemsMallCard = response.data
                                MyApplication.getCache().put(
                                    AfterFloorModel.getCacheKeyHotCommodity(
                                        shopCategory,
                                        parkId
                                    ),
                                    GsonUtils.vo2Json(response)
                                )
                                mNotivyDataChange?.notify(
                                    mallCard,
                                    pageId!!, index
                                )
                            },
                            Consumer { e ->
                                e.printStackTrace()
                            })
                    }
                }
            }
        }

        // zip pairs the first emission of each of the three requests. If any one of them fails,
        // the combined Observable fails and cacheData never runs. The !! turns a null result,
        // which happens when data was null, into an error sent downstream.
        val model =
            Observable.zip(yft, message, notice,
                Function3<FloorYftResponse, FloorNewMessageResponse, NoticeListResponse, FloorDataVo?> { yft, message, notice ->
                    cacheData(pageId, data, yft, message, notice)!!
                }
            )
        return observer(model)
    }

    /**
     * Saves the raw pay response under the page's yft key before transforming the page.
     * getCacheFloorData can then replay the same pay state without a network call.
     */
    private fun cacheData(
        pageId: String?,
        data: FloorDataVo?,
        yft: FloorYftResponse?,
        message: FloorNewMessageResponse?,
        notice: NoticeListResponse?
    ): FloorDataVo? {
        // yft is serialized even when it is null, so the stored text is then whatever vo2Json
        // gives for null.
        MyApplication.getCache().put(getCacheKeyYFT(pageId), GsonUtils.vo2Json(yft))
        return transferData(data, yft, message, notice)
    }

    /**
     * Fills the notice, news, yqpay and homeHeader widgets from the three responses and removes
     * the yqpay component when pay is not open. It returns the same instance it was given, or null
     * when data is null.
     */
    private fun transferData(
        data: FloorDataVo?,
        yft: FloorYftResponse?,
        message: FloorNewMessageResponse?,
        notice: NoticeListResponse?
    ): FloorDataVo? {
        if (data != null) {
            // Only the exact string "1" counts as pay open. Null, "0" or any other value takes the
            // else branch, which clears the cached pay data.
            if(TextUtils.equals("1", yft?.isOpenPay)) {
                cachePayData(yft)
            } else {
                cachePayData(null)
            }
            // -1 means no yqpay component has been seen. If several exist, only the index of the
            // last one is kept, and only that one can be removed.
            var index = -1
            data.data?.components?.withIndex()?.forEach {
                when (it.value?.type) {
                    "notice" -> { //系统公告 动态数据
                        (it.value as WidgetNotice).items = transferNotice(notice?.noticeList)
                    }
                    "news" -> { //新闻 动态数据
                        (it.value as WidgetNews).items = transferNews(message?.data)
                    }
                    "yqpay" -> {
                        index = it.index
                        transferYft((it.value as WidgetYqpay).params, yft)
                    }
                    "homeHeader" -> { // 服务 动态在收据
                        (it.value as WidgetHomeHeader).openPay = yft?.isOpenPay
                    }
                }
            }
            // The removal waits until after the loop so the list is not changed while it is being
            // iterated. Example: [homeHeader, yqpay, notice] with isOpenPay "0" gives index 1 and
            // leaves [homeHeader, notice]; with "1" all three entries stay.
            if(!TextUtils.equals("1", yft?.isOpenPay) && index >= 0) { // 无支付，删除
                data.data?.components?.removeAt(index)
            }
        }
        return data
    }

    /**
     * Rebuilds a page from cache alone. It parses the page JSON stored under getCacheKey and, if a
     * yft entry exists, applies it through transferData. It returns null when the page entry is
     * missing or empty; a missing, empty or unreadable yft entry returns the parsed page as it is.
     */
    fun getCacheFloorData(pageId: String?): FloorDataVo? {
        if (!MyApplication.getCache().contains(getCacheKey(pageId))) {
            return null
        }
        val asJsonObject = MyApplication.getCache().getString(getCacheKey(pageId))
        // A cache entry whose string is null or empty ends the method with null.
        val data = asJsonObject.string ?: return null
        if (TextUtils.isEmpty(data)) {
            return null
        }
        // getFloorModelData can itself write to the page key when the parse yields no data object,
        // so reading the cache here can also change it.
        return data.let { getFloorModelData(pageId, it) }.let {
            if (!MyApplication.getCache().contains(getCacheKeyYFT(pageId))) {
                return it
            }
            val cacheKeyYFT = MyApplication.getCache().getString(getCacheKeyYFT(pageId))
            val data = cacheKeyYFT?.string
            if (TextUtils.isEmpty(data)) {
                return it
            }
            val json2VO = GsonUtils.json2VO(data, FloorYftResponse::class.java) ?: return it
            // message and notice are passed as null, so the notice and news widgets get whatever
            // transferNotice and transferNews return for null, replacing any items they had.
            return transferData(it, json2VO, null, null)
        }
    }

    /**
     * Fills widgets from the per-widget responses that getWidgetData cached, without any network
     * request, and returns the same instance it was given. A missing or unreadable entry leaves
     * that component untouched and moves on to the next.
     */
    fun addMarketDatoToCacheFloor(pageId: String?, data: FloorDataVo?): FloorDataVo? {
        data?.data?.components?.withIndex()?.forEach {
            when (it.value?.type) {
                "polymorphicCard" -> {
                    val toList =
                        (it.value as WidgetPolymorphicCard).params?.type?.value ?: return@forEach
                    when (toList) {
                        "explosiveGoods" -> {
                            // Each branch checks contains first, so a missing entry skips only
                            // this component instead of reading an absent value.
                            if (!MyApplication.getCache()
                                    .contains(
                                        AfterFloorModel.getCacheKeyHotCommodity(
                                            "",
                                            ""
                                        )
                                    )
                            ) {
                                return@forEach
                            }
                            val asJsonObject =
                                MyApplication.getCache()
                                    .getString(
                                        AfterFloorModel.getCacheKeyHotCommodity(
                                            "",
                                            ""
                                        )
                                    )
                            (it.value as WidgetPolymorphicCard).let { polymorphicCard ->
                                GsonUtils.json2VO(
                                    asJsonObject.string,
                                    HotCommodityResponse::class.java
                                )?.let { response ->
                                    polymorphicCard.itemsHotCommodity = response.data
                                }
                            }
                        }
                        "home-appMarket" -> { //（APP市场）
                            // Same market code "1" as the live home-appMarket branch, so both
                            // sides use the same key.
                            if (!MyApplication.getCache()
                                    .contains(AfterFloorModel.getCacheKeyApplyMarket("1"))
                            ) {
                                return@forEach
                            }
                            val asJsonObject =
                                MyApplication.getCache()
                                    .getString(AfterFloorModel.getCacheKeyApplyMarket("1"))
                            (it.value as WidgetPolymorphicCard).let { polymorphicCard ->
                                GsonUtils.json2VO(
                                    asJsonObject.string,
                                    ApplyMarketResponse::class.java
                                )?.let { response ->
                                    polymorphicCard.itemsMarket = response.applyList
                                }
                            }
                        }
                        "life-appMarket" -> { //（APP市场）
                            if (!MyApplication.getCache()
                                    .contains(AfterFloorModel.getCacheKeyApplyMarket("3"))
                            ) {
                                return@forEach
                            }
                            val asJsonObject =
                                MyApplication.getCache()
                                    .getString(AfterFloorModel.getCacheKeyApplyMarket("3"))
                            (it.value as WidgetPolymorphicCard).let { polymorphicCard ->
                                GsonUtils.json2VO(
                                    asJsonObject.string,
                                    ApplyMarketResponse::class.java
                                )?.let { response ->
                                    polymorphicCard.itemsMarket = response.applyList
                                }
                            }
                        }
                        "service-appMarket" -> { //（APP市场）
                            if (!MyApplication.getCache()
                                    .contains(AfterFloorModel.getCacheKeyApplyMarket("2"))
                            ) {
                                return@forEach
                            }
                            val asJsonObject =
                                MyApplication.getCache()
                                    .getString(AfterFloorModel.getCacheKeyApplyMarket("2"))
                            (it.value as WidgetPolymorphicCard).let { polymorphicCard ->
                                GsonUtils.json2VO(
                                    asJsonObject.string,
                                    ApplyMarketResponse::class.java
                                )?.let { response ->
                                    polymorphicCard.itemsMarket = response.applyList
                                }
                            }
                        }
                        "serviceCenter" -> { //便民服务
                            if (!MyApplication.getCache()
                                    .contains(AfterFloorModel.getCacheKeyServiceCenter("serviceCenter"))
                            ) {
                                return@forEach
                            }
                            // serviceCenter, serviceItems and publicService all read a
                            // BuildDesignResponse but copy different fields from it, matching what
                            // getWidgetData copied for each.
                            val asJsonObject =
                                MyApplication.getCache()
                                    .getString(AfterFloorModel.getCacheKeyServiceCenter("serviceCenter"))
                            (it.value as WidgetPolymorphicCard).let { polymorphicCard ->
                                GsonUtils.json2VO(
                                    asJsonObject.string,
                                    BuildDesignResponse::class.java
                                )?.let { response ->
                                    polymorphicCard.itemsService = response.result
                                }

                            }
                        }

                        "featuredTopics" -> { //广场特色服务
                            if (!MyApplication.getCache()
                                    .contains(AfterFloorModel.getCacheKeyTopictabList(2, ""))
                            ) {
                                return@forEach
                            }
                            // Parsed as HomeSquareResponse and its topicList, which must match the
                            // JSON shape that getTopictabList(2, "") stored.
                            val asJsonObject =
                                MyApplication.getCache().getString(
                                    AfterFloorModel.getCacheKeyTopictabList(2, "")
                                )
                            (it.value as WidgetPolymorphicCard).let { polymorphicCard ->
                                GsonUtils.json2VO(
                                    asJsonObject.string,
                                    HomeSquareResponse::class.java
                                )?.let { response ->
                                    polymorphicCard.itemsTopicVO = response.topicList
                                }
                            }
                        }
                        "serviceItems" -> { //办事服务

                            if (!MyApplication.getCache()
                                    .contains(AfterFloorModel.getCacheKeyServiceCenter("serviceItem"))
                            ) {
                                return@forEach
                            }
                            val asJsonObject =
                                MyApplication.getCache()
                                    .getString(AfterFloorModel.getCacheKeyServiceCenter("serviceItem"))
                            (it.value as WidgetPolymorphicCard).let { polymorphicCard ->
                                GsonUtils.json2VO(
                                    asJsonObject.string,
                                    BuildDesignResponse::class.java
                                )?.let { response ->
                                    polymorphicCard.itemsServiceMarket = response.applyList
                                }
                            }
                        }
                        "publicService" -> { //企业服务
                            if (!MyApplication.getCache()
                                    .contains(AfterFloorModel.getCacheKeyServiceCenter("enterpriseServiceItem"))
                            ) {
                                return@forEach
                            }
                            val asJsonObject =
                                MyApplication.getCache()
                                    .getString(AfterFloorModel.getCacheKeyServiceCenter("enterpriseServiceItem"))
                            (it.value as WidgetPolymorphicCard).let { polymorphicCard ->
                                GsonUtils.json2VO(
                                    asJsonObject.string,
                                    BuildDesignResponse::class.java
                                )?.let { response ->
                                    polymorphicCard.itemsEnterpriseServiceItem = response.applyList
                                }
                            }
                        }
                    }

                }

                "tabList" -> { //广场特色话题tab
                    val type =
                        (it.value as WidgetTabList).params?.type?.value ?: return@forEach
                    when (type) {
                        "find" -> {
                            // This is the no-argument getCacheKeyTopictabList, which is a
                            // different entry from the (2, "") key used by featuredTopics.
                            if (!MyApplication.getCache()
                                    .contains(AfterFloorModel.getCacheKeyTopictabList())
                            ) {
                                return@forEach
                            }
                            val asJsonObject = MyApplication.getCache()
                                .getString(AfterFloorModel.getCacheKeyTopictabList())
                            (it.value as WidgetTabList).run {
                                // return@forEach inside run still leaves the forEach lambda. JSON
                                // that fails to parse therefore skips this component and leaves
                                // its fields unchanged.
                                val json2VO = GsonUtils.json2VO(
                                    asJsonObject.string,
                                    TopicTagListResponse::class.java
                                ) ?: return@forEach
                                // Inside run, the widget is the receiver: this.pageId is the
                                // widget's field, and the right-hand side is the method parameter.
                                this.pageId = pageId
                                this.itemsFindTab = json2VO.topicTagList
                            }
                        }
                        "life" -> { //（商城tab）
                            // The same nullable park id that getWidgetData used for this key.
                            val parkId = (it.value as WidgetTabList).params?.parkList?.value
                            if (!MyApplication.getCache()
                                    .contains(AfterFloorModel.getCacheKeyShoppingType(parkId))
                            ) {
                                return@forEach
                            }
                            val asJsonObject = MyApplication.getCache()
                                .getString(AfterFloorModel.getCacheKeyShoppingType(parkId))
                            (it.value as WidgetTabList).run {
                                val json2VO =
                                    GsonUtils.json2VO(
                                        asJsonObject.string,
                                        ShoppingTypeResponse::class.java
                                    )
                                        ?: return@forEach
                                this.pageId = pageId
                                this.itemsTab = json2VO.data
                            }
                        }
                    }

                }
                "enterpriseOrder" -> { //服务 动态在收据
                    if (!MyApplication.getCache()
                            .contains(AfterFloorModel.getCacheKeyTakeAwayIntegral())
                    ) {
                        return@forEach
                    }
                    val jsonObject = MyApplication.getCache()
                        .getString(AfterFloorModel.getCacheKeyTakeAwayIntegral())
                    (it.value as WidgetEnterpriseOrder).run {
                        val json2VO = GsonUtils.json2VO(
                            jsonObject.string,
                            TakeAwayIntegralResponse::class.java
                        ) ?: return@forEach
                        // Same five fields the live path sets; show comes from isShow.
                        totalIntegral = json2VO.totalIntegral
                        curMonthConsume = json2VO.curMonthConsume
                        loginUrl = json2VO.loginUrl
                        detailUrl = json2VO.detailUrl
                        show = json2VO.isShow
                    }

                }
                "mallCard" -> {//商城卡片
                    val mallCard = it.value as WidgetMallCard
                    val shopCategory = mallCard.params?.type?.value
                    val parkId = mallCard.params?.parkList?.value
                    // The key depends on the card's own category and park id, so two mall cards
                    // configured differently restore from different entries.
                    if (!MyApplication.getCache().contains(
                            AfterFloorModel.getCacheKeyHotCommodity(
                                shopCategory,
                                parkId
                            )
                        )
                    )
                        return@forEach
                    val asJsonObject = MyApplication.getCache()
                        .getString(AfterFloorModel.getCacheKeyHotCommodity(shopCategory, parkId))
                    mallCard.run {
                        val json2VO =
                            GsonUtils.json2VO(asJsonObject.string, HotCommodityResponse::class.java)
                                ?: return@forEach
                        itemsMallCard = json2VO.data
                    }
                }
            }

        }
        // The same object as the argument, now filled wherever cached entries existed; null input
        // gives null.
        return data
    }

    /**
     * Wraps Retrofit's callback-based Call in an Observable. The work starts when the Observable
     * is subscribed, not when this method is called.
     */
    fun getDataFloorData(pageId: String?): Observable<FloorDataVo> {

        // unsafeCreate passes the raw Observer, as param, straight to DataFloorDataCallback, and
        // that callback is what emits results. RxJava's usual wrapper for created sources is not
        // added.
        return Observable.unsafeCreate({ param ->
            api.getFloorData(pageId ?: "")
                .enqueue(object : DataFloorDataCallback(this, param) {
                    // The hook that DataFloorDataCallback uses to turn the body text into a
                    // FloorDataVo. A null body, or a parse that ends with null, yields null.
                    override fun getData(
                        body: String?
                    ): FloorDataVo? {
                        return body?.let { getFloorModelData(pageId, it) }
                    }
                })
        })

    }

    /**
     * Parses the same body twice. Gson gives the base structure, with each component only as its
     * declared type. org.json then finds the same arrays so each component can be parsed again
     * into its concrete class. When there is no data object, or the JSON has no data key, the
     * serialized result is stored under the page key and null is returned.
     */
    internal fun getFloorModelData(pageId: String?, body: String): FloorDataVo? {
        val data: FloorDataVo? = GsonUtils.json2VO(body, FloorDataVo::class.java)
        data?.data ?: run {
            MyApplication.getCache().put(getCacheKey(pageId), GsonUtils.vo2Json(data))
            return null
        }
        // JSONObject throws JSONException for text that is not a JSON object. The exception is not
        // caught here.
        val jsonObject = JSONObject(body)
        if (!jsonObject.has("data")) {
            MyApplication.getCache().put(getCacheKey(pageId), GsonUtils.vo2Json(data))
            return null
        }
        val data1 = jsonObject.getJSONObject("data")
        // These three steps are independent: each reads its own key from the data object and
        // changes only its own field.
        getPageName(data1, data)
        getComonents(data1, data)
        getSuspension(data1, data)
        return data
    }

    /**
     * Returns when the JSON has no pageName or the parsed name is empty. Otherwise it assigns the
     * Gson-parsed name back onto data.data.
     */
    private fun getPageName(jsonObject: JSONObject, data: FloorDataVo?) {
        if (!jsonObject.has("pageName")) return
        val pageName = data!!.data!!.pageName
        if (TextUtils.isEmpty(pageName)) return
        data.data!!.pageName = pageName
    }

    /**
     * Replaces the component list with one in which every element is parsed again by type. It is
     * skipped when the key is absent or the parsed list is empty. If the counts differ,
     * getWidgetEmpties returns null, and components becomes null.
     */
    private fun getComonents(jsonObject: JSONObject, data: FloorDataVo?) {
        if (!jsonObject.has("components")) return
        val widgetComponents = data!!.data!!.components
        if (CommonUtil.isEmptyList(widgetComponents)) return
        data.data!!.components = getWidgetEmpties(
            widgetComponents,
            jsonObject.getJSONArray("components")
        )
    }

    /**
     * Same treatment as components, applied to the suspension list.
     */
    private fun getSuspension(jsonObject: JSONObject, data: FloorDataVo?) {
        if (!jsonObject.has("suspension")) return
        val widgetSuspension = data!!.data!!.suspension
        if (CommonUtil.isEmptyList(widgetSuspension)) return
        data.data!!.suspension = getWidgetEmpties(
            widgetSuspension,
            jsonObject.getJSONArray("suspension")
        )
    }

    private fun getWidgetEmpties(
        widgetEmpties: List<WidgetEmpty<out WidgetEmptyParams>?>?,
        jsonArray: JSONArray?
    ): List<WidgetEmpty<out WidgetEmptyParams>?>? { // 数量与 JSON 数组一致时，按组件类型逐个重新解析
        // The Gson element at position i and the JSON string at position i are treated as the same
        // component, so both lists must keep the same order. Example: three parsed elements and a
        // three-element array give three entries parsed again; three against four gives null.
        if (jsonArray == null) return null
        if (widgetEmpties!!.size != jsonArray.length()) {
            return null
        }
        val emptyVns = ArrayList<WidgetEmpty<out WidgetEmptyParams>?>(
            widgetEmpties.size
        )
        for (i in 0 until widgetEmpties.size) {
            // getString(i) returns the element's JSON text, which getComponents parses once more.
            emptyVns.add(getComponents(widgetEmpties[i], jsonArray.getString(i)))
        }
        return emptyVns

    }

    /**
     * Chooses a concrete class from the already parsed type field and parses the raw JSON again
     * into it. A null component, or null or empty text, returns the input unchanged. Any exception
     * during parsing returns null, which leaves a null entry at that position in the list.
     */
    private fun getComponents(
        componentsBase: WidgetEmpty<out WidgetEmptyParams>?,
        datas: String?
    ): WidgetEmpty<out WidgetEmptyParams>? {
        componentsBase ?: return componentsBase
        datas ?: return componentsBase
        if (TextUtils.isEmpty(datas)) return componentsBase
        try {

            // Example: a component with type "mallCard" becomes a WidgetMallCard, which is the
            // class the casts in getWidgetData and addMarketDatoToCacheFloor expect.
            val typeToken: java.lang.reflect.Type = when (componentsBase.type) {
                "homeHeader" -> {
                    WidgetHomeHeader::class.java
                }
                "serviceHeader" -> {
                    WidgetServiceHeader::class.java
                }
                "slide" -> {
                    WidgetSlide::class.java
                }
                "yqpay" -> {
                    WidgetYqpay::class.java
                }
                "notice" -> {
                    WidgetNotice::class.java
                }
                "news" -> {
                    WidgetNews::class.java
                }
                "navigation" -> {
                    WidgetNavigation::class.java
                }
                "tabList" -> {
                    WidgetTabList::class.java
                }
                "polymorphicCard" -> {
                    WidgetPolymorphicCard::class.java
                }

                "onetwos", "moremore" -> {
                    // Two type names share one class, so both are parsed the same way.
                    WidgetForm::class.java
                }

                "text" -> {
                    WidgetText::class.java
                }
                "fast" -> {
                    WidgetFast::class.java
                }
                "cell" -> {
                    WidgetCell::class.java
                }
                "htmlPanel" -> {
                    WidgetHtmlPanel::class.java
                }
                "mallCard" -> {
                    WidgetMallCard::class.java
                }
                "xSlidingCard" -> {
                    WidgetXSlide::class.java

                }
                "enterpriseOrder" -> {
                    WidgetEnterpriseOrder::class.java
                }
                "mineHeader" -> {
                    WidgetMineHeader::class.java
                }
                else -> {
                    // An anonymous TypeToken subclass keeps the generic parameter, which a plain
                    // class literal would lose through erasure. Unknown types therefore still
                    // parse, into the base widget.
                    object : TypeToken<WidgetEmpty<WidgetEmptyParams>>() {}.type
                }
            }


            // The cast is unchecked. Any of the classes chosen above is accepted as a WidgetEmpty
            // of some params type.
            return GsonUtils.json2VO<Any>(datas, typeToken) as WidgetEmpty<out WidgetEmptyParams>?
        } catch (jsonSyntaxException: Exception) {
            jsonSyntaxException.printStackTrace()
            return null
        }

    }

    /**
     * A Retrofit service interface. Paths that start with a slash are resolved from the host root
     * of the Retrofit base URL.
     */
    interface WidgetFloorApi {
        @GET("/mobilev4/homepage/getYftJson")
        fun getYftJson(@Query("openKey") openKey: String): Observable<FloorYftResponse>

        @GET("/mobilev4/message/getTop2MessageList")
        fun getTop2MessageList(@Query("openKey") openKey: String): Observable<TopmessagesResponse>

        @GET("/mobilev4/homepage/getMobileNews")
        fun getMobile(@Query("openKey") openKey: String): Observable<FloorNewMessageResponse>

        /**
         * Returns the raw body as a Call rather than an Observable, so getFloorModelData receives
         * the text it parses twice. The openKey default is computed afresh on every call.
         */
        @GET("/mobile/builddesign/pageAppJson")
        fun getFloorData(
            @Query("pageId") pageId: String,
            @Query("openKey") openKey: String = OpenKeyUtils.getOpenKey()
        ): Call<ResponseBody>

        @GET("/mobilev4/message/getTop2NoticeList")
        fun getTop2NoticeList(@Query("openKey") openKey: String?): Observable<NoticeListResponse>

        /**
         * Several methods post to the same /mobile path. At this layer, only the type of the
         * request body tells them apart.
         */
        @POST("/mobile")
        fun getNoticeList(@Body request: NoticeListRequest?): Observable<NoticeListResponse>

        //统计消息数量
        @POST("/mobilev4/message/getUnreadMsgCount")
        fun getUnreadMsgCount(@Body request: UnreadMsgCountRequest): Observable<UnreadMsgCountResponse>

        @POST("/mobile")
        fun getApplyMarket(@Body applyMarketRequest: ApplyMarketRequest): Observable<ApplyMarketResponse>

        @POST("/mobile")
        fun getTopicTagList(@Body topicTagListRequest: TopicTagListRequest): Observable<TopicTagListResponse>

        @POST("/mobile")
        fun getHotCommodity(@Body hotCommodityRequest: HotCommodityRequest): Observable<HotCommodityResponse>

        @POST("/mobile")
        fun serviceCenter(@Body buildDataRequest: BuildDesignRequest): Observable<BuildDesignResponse>

        @POST("/mobile")
        fun getSimpleBuildData(@Body simpleBuildDataRequest: SimpleBuildDataRequest): Observable<SimpleBuildDataResponse>

        @POST("/mobile")
        fun getShoppingType(@Body shoppingTypeRequest: ShoppingTypeRequest): Observable<ShoppingTypeResponse>
    }


    companion object {
        /**
         * The page's cache key. Example: page id "home" gives the base URL followed by
         * /mobile/builddesign/pageAppJson/pageId=home. A null page id becomes the text "null" in
         * the key.
         */
        fun getCacheKey(pageId: String?): String {
            return XHttpClient.getBASE_URL() + "/mobile/builddesign/pageAppJson" + "/pageId=" + pageId
        }

        fun getCacheKeyYFT(pageId: String?): String {
            // Appends yft with no separator. Page id "home" gives a key ending in pageId=homeyft,
            // which getCacheFloorData and cacheData must build the same way.
            return XHttpClient.getBASE_URL() + "/mobile/builddesign/pageAppJson" + "/pageId=" + pageId + "yft"
        }

    }
}

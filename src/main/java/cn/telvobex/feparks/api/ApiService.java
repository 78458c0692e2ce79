/*
 * Declares the app's HTTP calls for Retrofit. Each method POSTs to a fixed path and returns an
 * RxJava Observable that yields the parsed response bean, and the request is issued when that
 * Observable is subscribed. Most calls are form-encoded and send an openKey field plus paging, id
 * or exchange parameters. One overload instead puts a request object in the body. How responses
 * are parsed into the beans depends on the converter configured on the Retrofit instance.
 */
package cn.telvobex.feparks.api;

import cn.telvobex.feparks.model.protocol.SaveFaceInfoRequest;
import cn.telvobex.feparks.model.protocol.SaveFaceInfoResponse;
import cn.telvobex.feparks.model.protocol.topic.TopicMainListTabRequest;
import cn.telvobex.feparks.model.vo.pointmall.CheckInBean;
import cn.telvobex.feparks.model.vo.pointmall.HomePageBean;
import cn.telvobex.feparks.model.vo.pointmall.IntegralPageDescBean;
import cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.feparks.model.vo.pointmall.PointOrderListBean;
import cn.telvobex.feparks.model.vo.pointmall.PointRecordListBean;
import cn.telvobex.support.mvp.BaseHttpBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * ignores any path segment the base URL has.
 */
public interface ApiService {

    /**
     * Form-encoded variant: the caller supplies the request already serialized as a string, and it
     * is sent as the single field named json.
     */
    @FormUrlEncoded
    @POST("/mobile")
    Observable<HomePageBean> topSquareListRequest(@Field("json") String request);

    @POST("/mobile")
    Observable<HomePageBean> topSquareListRequest(@Body TopicMainListTabRequest request);
    /**
     * 人脸录入
     */
    @POST("/yft/userface/saveFaceInfo")
    Observable<SaveFaceInfoResponse> saveFaceInfo(@Body SaveFaceInfoRequest request);

    /**
     * 签到积分
     */
    @FormUrlEncoded
    @POST("/mobilev2/integral/signIntegral")
    Observable<CheckInBean> signIntegral(@Field("openKey") String openKey);

    /**
     * 积分页描述
     */
    @FormUrlEncoded
    @POST("/mobilev2/integral/getIntegralPageDesc")
    Observable<IntegralPageDescBean> getIntegralPageDesc(@Field("openKey") String openKey);

    /**
     * 积分首页
     */
    @FormUrlEncoded
    @POST("/mobilev2/integral/homePage")
    Observable<HomePageBean> integralHomePage(@Field("openKey") String openKey, @Field("pageNumber") int pageNumber);


    /**
     * 积分商品详情
     */
    @FormUrlEncoded
    @POST("/mobilev2/integral/getIntegralGoodsDetail")
    Observable<PointGoodsVO> getIntegralGoodsDetail(@Field("openKey") String openKey,
                                                    @Field("id")String id);

    /**
     * 积分兑换
     *
     * @param openKey       openKey
     * @param num           兑换活动或者券时 兑换的数量
     * @param businessId    商品id/优惠券ID/活动id
     * @param goodsNum      减库存的数量
     * @param exchangeType  兑换商品类型,优惠券传"coupon",活动传"activity",其他传"other"
     * @param payType       支付方式 传 "1":人民币支付 "2"：积分支付 "3":组合支付 "4"：免费领取
     */
    @FormUrlEncoded
    @POST("/mobilev2/integral/integralExchange")
    Observable<BaseHttpBean> integralExchange(@Field("openKey") String openKey, @Field("num") String num,
                                              @Field("business_id") String businessId,
                                              @Field("goods_num") String goodsNum,
                                              @Field("exchange_type") String exchangeType,
                                              @Field("pay_type") String payType);

    /**
     * 积分记录列表
     */
    @FormUrlEncoded
    @POST("/mobilev2/integral/integralRecordList")
    Observable<PointRecordListBean> integralRecordList(@Field("openKey") String openKey, @Field("pageNumber") int pageNumber);
    /**
     * 积分订单列表
     */
    @FormUrlEncoded
    @POST("/mobilev2/integral/integralShopOrdersList")
    Observable<PointOrderListBean> integralShopOrdersList(@Field("openKey") String openKey,@Field("pageNumber") int pageNumber,
                                                          @Field("status")String status);
}

/*
 * Supplies the data for the point mall home screen to MallMainContract.View. checkIn sends the
 * sign-in request and pairs it with a 1200 ms timer, so the loading state lasts at least that
 * long. The base list presenter calls getList and getDataList for paging, and getDataList reports
 * an empty state for page 1 only. loadHeader combines the page description with page 1 of the home
 * data. Description fields overwrite the header text only when they are not blank.
 */
package cn.telvobex.feparks.function.pointmall.presenter;

import cn.telvobex.feparks.api.BaseApiObserver;
import cn.telvobex.feparks.api.CustomTransformer;
import cn.telvobex.feparks.function.pointmall.contract.MallMainContract;
import cn.telvobex.feparks.model.vo.pointmall.CheckInBean;
import cn.telvobex.feparks.model.vo.pointmall.HomePageBean;
import cn.telvobex.feparks.model.vo.pointmall.IntegralPageDescBean;
import cn.telvobex.feparks.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 积分商城逻辑
 * <p>
 */
public class MallMainPresenter extends BaseRecyclerViewPresenter implements MallMainContract.Presenter {

    private MallMainContract.View mView;

    public MallMainPresenter(MallMainContract.View view) {
        super(view);
        mView = view;
    }

    /**
     * 签到
     */
    @Override
    public void checkIn() {
        // Loading starts before the request; the success path and the error path both call
        // showCheckInHint afterwards.
        mView.showCheckInLoading();

        // zip emits only once both the response and the timer have fired, so success never comes
        // before 1.2 s. An error from the request ends the stream at once, without waiting for the
        // timer.
        Observable.zip(XHttpClient.getApiService().signIntegral(OpenKeyUtils.getOpenKey()),
                Observable.timer(1200, TimeUnit.MILLISECONDS), (bean, l) -> bean)
                .compose(new CustomTransformer(mView))
                .subscribe(new BaseApiObserver<CheckInBean>() {

                    @Override
                    public void onNext(CheckInBean response) {
                        //成功
                        mView.showCheckInHint();
                        mView.showCheckInSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base error handling before hiding the hint and showing the
                        // failure toast.
                        super.onError(e);
                        mView.showCheckInHint();
                        ToastUtils.showToast("签到失败");
                    }
                });

    }


    /**
     * 列表数据为奇数时，在末尾增加一个id为-1的空item补齐为偶数
     *
     * @param pointGoodsVOS 返回给View的数据列表
     */
    public void makeListFull(List<PointGoodsVO> pointGoodsVOS) {

        // Changes the list in place, so it must be mutable. For example, 5 items get a sixth with
        // id "-1", 4 items stay as they are, and null is ignored.
        if (pointGoodsVOS != null && pointGoodsVOS.size() % 2 != 0) {
            PointGoodsVO goods = new PointGoodsVO();
            goods.setId("-1");
            pointGoodsVOS.add(goods);
        }
    }

    @Override
    public Observable<? extends BaseHttpBean> getList(int index) {

        // The list index is sent as the page number of the home-page request.
        return XHttpClient.getApiService().integralHomePage(OpenKeyUtils.getOpenKey(), index);
    }

    @Override
    public List getDataList(int index, BaseHttpBean response) {

        // The cast assumes the response came from getList, which always returns home-page data.
        List<PointGoodsVO> dataList = ((HomePageBean) response).getIgList();

        // Only page 1 reports the empty state; an empty later page does not show the tip.
        if (index == 1) {
            mView.showGoodsListEmpty((dataList == null || dataList.size() == 0));
        }

        return dataList;
    }

    /**
     * Always asks for page 1, so the header comes from the first page however far the list has
     * paged.
     */
    @Override
    public Observable<? extends BaseHttpBean> getHeader() {

        //积分首页，获取首页头部信息
        return XHttpClient.getApiService().integralHomePage(
                OpenKeyUtils.getOpenKey(), 1);
    }

    @Override
    public void loadHeader() {

        Observable<IntegralPageDescBean> intDescBeanObservable = XHttpClient.getApiService().getIntegralPageDesc(
                OpenKeyUtils.getOpenKey());

        Observable<? extends BaseHttpBean> headerObservable = getHeader();

        // Waits for both requests; if either fails, onError shows the header error and no partial
        // header is shown.
        Observable.zip(intDescBeanObservable, headerObservable, new BiFunction<IntegralPageDescBean, BaseHttpBean, HomePageBean>() {

            @Override
            public HomePageBean apply(IntegralPageDescBean descBean, BaseHttpBean baseHttpBean) throws Exception {
                HomePageBean homePageBean = (HomePageBean) baseHttpBean;
                // Without description data the home page bean is returned as it came.
                if (descBean.getData() == null) {
                    return homePageBean;
                }

                //重新设置HomePageBean的属性
                String desc1 = descBean.getData().getDesc1();
                String desc2 = descBean.getData().getDesc2();

                // Blank descriptions do not overwrite the values already in the home-page
                // response.
                if (StringUtils.isNotBlank(desc1)) {
                    homePageBean.setDesc1(desc1);
                }
                if (StringUtils.isNotBlank(desc2)) {
                    homePageBean.setDesc2(desc2);
                }

                return homePageBean;
            }
        }).compose(new CustomTransformer(mView))
                .subscribe(
                        new BaseApiObserver<BaseHttpBean>() {
                            @Override
                            public void onNext(BaseHttpBean response) {
                                // Base success handling runs first, then the merged bean goes to
                                // the view.
                                super.onNext(response);
                                mView.showHeader(response);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                e.printStackTrace();
                                mView.showHeaderError();
                            }
                        }
                );
    }

}

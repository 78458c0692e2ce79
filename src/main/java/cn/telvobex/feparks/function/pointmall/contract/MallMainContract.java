/*
 * View and presenter contract for the point mall home page, adding goods-empty and check-in states
 * to the base recycler contract. checkIn on the presenter drives the check-in display methods on
 * the view.
 */
package cn.telvobex.feparks.function.pointmall.contract;

import cn.telvobex.feparks.model.vo.pointmall.CheckInBean;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewContract;

/**
 * 积分商城首页：商品列表 + 签到
 */
public interface MallMainContract {

    interface View extends BaseRecyclerViewContract.View {
        void showGoodsListEmpty(boolean empty);

        void showCheckInLoading();

        void showCheckInSuccess(CheckInBean data);

        void showCheckInError();

        void showCheckInHint();
    }

    interface Presenter extends BaseRecyclerViewContract.Presenter {
        void checkIn();
    }
}

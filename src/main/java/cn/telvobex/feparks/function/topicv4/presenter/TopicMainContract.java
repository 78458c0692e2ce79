/*
 * Declares the view and presenter interfaces for the topic-circle list screen. The view adds an
 * empty-state switch and check-in callbacks to the shared recycler-view contract, while the
 * presenter adds nothing of its own.
 */
package cn.telvobex.feparks.function.topicv4.presenter;

import cn.telvobex.feparks.model.vo.pointmall.CheckInBean;
import cn.telvobex.support.view.swiperefresh.restful.BaseRecyclerViewContract;

/**
 * 话题圈列表 MVP 约定
 */
public interface TopicMainContract {

    interface View extends BaseRecyclerViewContract.View {
        /**
         * TopicMainPresenter calls this only after page 1 has been parsed.
         */
        void showGoodsListEmpty(boolean isEmpty);

        void showCheckInLoading();

        void showCheckInSuccess(CheckInBean bean);

        void showCheckInError();

        void showCheckInHint();
    }

    interface Presenter extends BaseRecyclerViewContract.Presenter {
    }
}

/*
 * Runs the subclass's header and page Observables on the io scheduler and delivers their results
 * to the View on the Android main thread. start fires the header request, when the View wants one,
 * and the page 1 request without waiting, so their results can arrive in either order. Each error
 * becomes showHeaderError or showListError rather than going to RxJava's error handler.
 */
package cn.telvobex.support.view.swiperefresh.restful;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分页列表 Presenter 基类：子类给出 getHeader、getList 的请求和 getDataList 的取数。
 * 构造时把自己交给 View。
 */
public abstract class BaseRecyclerViewPresenter implements BaseRecyclerViewContract.Presenter {

    private final BaseRecyclerViewContract.View mView;

    public BaseRecyclerViewPresenter(BaseRecyclerViewContract.View view) {
        mView = view;
        // Registration happens in the base constructor, so the View holds the presenter as soon as
        // it is created.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        if (mView.isNeedHeader()) {
            loadHeader();
        }
        loadList(1);
    }

    @Override
    public void loadHeader() {
        getHeader().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::showHeader, throwable -> mView.showHeaderError());
    }

    @Override
    public void loadList(int index) {
        getList(index).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> mView.showList(index, getDataList(index, bean)),
                        throwable -> mView.showListError(index));
    }
}

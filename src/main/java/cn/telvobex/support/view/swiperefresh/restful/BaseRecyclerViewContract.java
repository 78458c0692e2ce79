/*
 * Splits paged list loading into two parts. A View shows the header and page results or errors. A
 * Presenter builds the Observables for them and extracts each page's list from its response. Pages
 * start at 1, and the index given to loadList comes back unchanged in showList or showListError.
 */
package cn.telvobex.support.view.swiperefresh.restful;

import cn.telvobex.support.mvp.BaseHttpBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Retrofit 分页列表的 MVP 约定：Presenter 取表头和第 index 页，View 显示结果。
 */
public interface BaseRecyclerViewContract {

    interface View {
        void setPresenter(Presenter presenter);

        boolean isNeedHeader();

        void showHeader(BaseHttpBean header);

        void showHeaderError();

        void showList(int index, List list);

        void showListError(int index);
    }

    interface Presenter {
        //需要时加载表头，再加载第一页
        void start();

        void loadHeader();

        void loadList(int index);

        Observable<? extends BaseHttpBean> getHeader();

        Observable<? extends BaseHttpBean> getList(int index);

        List getDataList(int index, BaseHttpBean response);
    }
}

/*
 * Fragment version of the paged list, with an optional header request chained before the list:
 * request() sends the header when a subclass provides both a request and a response class, and the
 * header's answer triggers the list request for the current page. Load-more sends only the list.
 * The first request goes out in initFragment, or on lazy load when lazyLoad is set. Page size
 * comes from limit(), and load-more can be switched off.
 */
package cn.telvobex.support.component;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * 自带布局的分页列表 Fragment：setContent 给出布局，getListView / getLoadingView 指出其中的列表
 * 和加载遮罩。页码从 1 开始，可先请求一次头部数据。
 */
public abstract class CustomRecyclerViewFragment<B extends ViewDataBinding> extends NewBaseFragment<B>
        implements LoadingMaskView.OnReloadClickListener, SwipeRefreshRecyclerView.RefreshListener {

    private Request mReq;
    /**
     * Null until the first header request and never cleared afterwards, which also marks the page
     * as having a header.
     */
    private Request mHeaderReq;
    private boolean firstInit = true;
    protected int mPage = 1;
    /**
     * When false, every list answer stops load-more regardless of size.
     */
    private boolean needLoadingMore = true;
    private boolean hasHeader = false;

    protected SwipeRefreshRecyclerView recyclerView;
    protected LoadingMaskView loadingMaskView;
    protected BaseRecyclerViewAdapter recyclerViewAdapter;

    @Override
    public int getLayout() {
        return setContent();
    }

    @Override
    public void initFragment() {
        beforeBindView();
        recyclerView = getListView(binding);
        loadingMaskView = getLoadingView(binding);
        recyclerViewAdapter = getRecyclerAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
        mReq = getRequestObj();
        loadingMaskView.setReloadListener(this);
        recyclerView.setListener(this);
        afterBindView();
        // With lazyLoad set and the fragment not yet visible, nothing is requested here.
        if (!lazyLoad) {
            request();
        } else if (getUserVisibleHint()) {
            onLazyLoad();
        }
    }

    public abstract int setContent();

    public abstract SwipeRefreshRecyclerView getListView(B binding);

    public abstract LoadingMaskView getLoadingView(B binding);

    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();

    public abstract Request getRequestObj();

    public abstract Class<? extends Response> getResponseClz();

    public abstract List getResponseList(Response response);

    /**
     * 绑定列表之前执行
     */
    protected void beforeBindView() {
    }

    /**
     * 绑定列表之后、第一次请求之前执行
     */
    protected void afterBindView() {
    }

    protected Request getHeaderRequestObj() {
        return null;
    }

    protected Class<? extends Response> getHeaderResponseClz() {
        return null;
    }

    protected void onHeaderResponse(Response response) {
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        request();
    }

    @Override
    public void onLoading() {
        mPage++;
        requestList();
    }

    @Override
    public void onReloadClick() {
        // Unlike the activity version, reload always restarts from page 1.
        mPage = 1;
        request();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        request();
    }

    /**
     * 有头部请求时先请求头部，头部应答后再请求列表
     */
    public void request() {
        // getHeaderRequestObj is called twice; the object sent and remembered is the second one,
        // so a subclass building a new object per call still matches its answer.
        if (getHeaderRequestObj() != null && getHeaderResponseClz() != null) {
            mHeaderReq = getHeaderRequestObj();
            request(mHeaderReq, getHeaderResponseClz());
        } else {
            requestList();
        }
    }

    public void requestList() {
        mReq.setPageNumber("" + mPage);
        request(mReq, getResponseClz());
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // 只处理最近一次头部和列表请求的应答
        if (request == mHeaderReq) {
            onHeaderResponse(response);
            // The list follows the header answer and uses the current mPage.
            requestList();
        } else if (request == mReq) {
            handleForListResponse(response);
        }
    }

    private void handleForListResponse(Response response) {
        if (firstInit) {
            loadingMaskView.showFinishLoad();
            firstInit = false;
        }
        List list = getResponseList(response);
        if (mPage == 1) {
            // 有头部时第一页为空也保留列表，头部仍然显示
            if ((list != null && list.size() != 0) || mHeaderReq != null || hasHeader) {
                loadingMaskView.showFinishLoad();
                recyclerViewAdapter.resetItems(list);
            } else {
                loadingMaskView.showListEmpty();
            }
        } else {
            recyclerViewAdapter.addItems(list);
        }
        recyclerView.onRefreshComplete(true);
        // limit() defaults to 10; overriding it to 20 means an answer of 15 items stops load-more.
        if (list == null || list.size() < limit() || !needLoadingMore) {
            recyclerView.stopLoad();
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        // Header and list failures skip super.onFailure, so no toast appears and the loading hint
        // is not hidden for them.
        if (request == mHeaderReq) {
            if (firstInit) {
                loadingMaskView.showLoadErrorTip();
            } else {
                // A header failure leaves mPage unchanged because the list was never sent.
                recyclerView.onRefreshComplete(false);
            }
        } else if (request == mReq) {
            if (firstInit) {
                loadingMaskView.showLoadErrorTip();
            } else {
                // 退回 onLoading 加上的页码，重试时请求同一页
                if (mPage != 1) {
                    mPage--;
                }
                recyclerView.onRefreshComplete(false);
            }
        } else {
            super.onFailure(request, errorCode, message);
        }
    }

    public int limit() {
        return 10;
    }

    public void setNeedLoadingMore(boolean needLoadingMore) {
        this.needLoadingMore = needLoadingMore;
    }

    public void setHasHeader(boolean hasHeader) {
        // Lets page 1 keep the list visible when it is empty and there is no header request.
        this.hasHeader = hasHeader;
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 滚动到顶部并重新加载第一页
     */
    public void refresh() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getListView().getLayoutManager();
        // Only linear layout managers are scrolled to the top.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
        recyclerView.autoRefresh();
        mPage = 1;
        request();
    }
}

/*
 * Loads a paged list into a swipe-refresh recycler view, optionally after a header request. If the
 * subclass supplies both a header request and its response class, request() sends the header
 * first, and the list request follows only after the header succeeds; otherwise the list is
 * requested directly. Responses and failures are routed by identity against the two stored
 * requests. mPage is rolled back when a later page fails.
 */
package cn.telvobex.support.component;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.BaseRecyclerViewActivityBinding;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewActivity extends BaseActivity implements LoadingMaskView.OnReloadClickListener, SwipeRefreshRecyclerView.RefreshListener {

    public BaseRecyclerViewActivityBinding binding;
    private boolean firstInit = true;
    protected int mPage = 1;
    private Request mReq;
    private Request mHeaderReq;
    private boolean needLoadingMore = true;
    protected BaseRecyclerViewAdapter recyclerViewAdapter;
    private SwipeRefreshRecyclerView recyclerView;
    /**
     * When true, an empty page 1 resets the adapter instead of showing the empty mask.
     */
    private boolean hasHeader = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the binding does not exist yet.
        beforeBindView();
        binding = DataBindingUtil.setContentView(this, R.layout.base_recycler_view_activity);
        recyclerView = binding.listview;
        recyclerViewAdapter = getRecyclerAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
        mReq = getRequestObj();
        binding.loadingMaskView.setReloadListener(this);
        // The activity itself receives the refresh and load-more callbacks.
        binding.listview.setListener(this);
        setupToolbar(binding, true);
        afterBindView();
        request();
    }

    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();

    protected void beforeBindView() {

    }

    protected void afterBindView() {

    }

    /**
     * If this or getHeaderResponseClz returns null, the header step is skipped.
     */
    protected Request getHeaderRequestObj() {
        return null;
    }

    protected Class<? extends Response> getHeaderResponseClz() {
        return null;
    }

    protected void onHeaderResponse(Response rsp) {

    }

    public abstract Request getRequestObj();

    public abstract Class<? extends Response> getResponseClz();

    public abstract List getResponseList(Response
                                                 rsp);

    public void request() {
        // Both must be non-null for the header path. requestHeader calls the getter again and
        // stores that result, and later responses are matched against it by identity.
        if (getHeaderRequestObj() != null && getHeaderResponseClz() != null) {
            requestHeader();
        } else {
            requestList();
        }
    }

    @Override
    public void onRefresh() {
        this.mPage = 1;
        request();
    }

    /**
     * Load-more never repeats the header; it requests only the next page.
     */
    @Override
    public void onLoading() {
        mPage++;
        requestList();
    }

    @Override
    public void onReloadClick() {
        request();
    }

    protected void requestHeader() {
        mHeaderReq = getHeaderRequestObj();
        request(mHeaderReq, getHeaderResponseClz());
    }

    public void requestList() {
        mReq.setPageNumber(mPage + "");
        request(mReq, getResponseClz());
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Routed by identity; responses to other requests are ignored.
        if (request == mHeaderReq) {
            handleForHeaderResponse(response);
        } else if (request == mReq) {
            handleForListResponse(response);
        }
    }

    private void handleForHeaderResponse(Response response) {
        onHeaderResponse(response);
        // The list is requested only after the header succeeds, so the header is handled before
        // page 1 arrives.
        requestList();
    }

    private void handleForListResponse(Response response) {
        if (firstInit) {
            binding.loadingMaskView.showFinishLoad();
            firstInit = false;
        }
        List datas = getResponseList(response);
        if (mPage == 1) {
            // The empty mask shows only if no header was ever requested and hasHeader is false.
            // Otherwise an empty result still resets the adapter.
            if ((datas == null || datas.size() == 0) && mHeaderReq == null && !hasHeader) {
                binding.loadingMaskView.showListEmpty();
            } else {
                binding.loadingMaskView.showFinishLoad();
                recyclerViewAdapter.resetItems(datas);
            }
        } else {
            recyclerViewAdapter.addItems(datas);
        }
        recyclerView.onRefreshComplete(true);

        // A page of fewer than 10 items counts as the last one. Load-more is also stopped whenever
        // needLoadingMore is false.
        if (datas == null || datas.size() == 0 || datas.size() < 10) {
            recyclerView.stopLoad();
        } else if (!needLoadingMore) {
            recyclerView.stopLoad();
        }
    }

    @Override
    protected void onFailure(Request request, String errCode, String errMessage) {
        super.onFailure(request, errCode, errMessage);

        if (request == mHeaderReq) {
            handleForHeaderFailure(errCode, errMessage);
        } else if (request == mReq) {
            handleForListFailure();
        }
    }

    private void handleForHeaderFailure(String errCode, String errMessage) {
        // Error code "-99" shows the given message in the mask; other codes show the default tip.
        // No list request follows a header failure.
        if ("-99".equals(errCode)) {
            binding.loadingMaskView.showLoadErrorTip(errMessage);
        } else {
            binding.loadingMaskView.showLoadErrorTip();
        }
        // After the first load, the refresh indicator is also ended.
        if (!firstInit) {
            recyclerView.onRefreshComplete(false);
        }
    }

    private void handleForListFailure() {
        if (firstInit) {
            binding.loadingMaskView.showLoadErrorTip();
        } else {
            // Undoes onLoading's increment, so the next load-more retries the same page.
            if (mPage != 1) {
                mPage--;
            }
            recyclerView.onRefreshComplete(false);
        }
    }

    public void setNeedLoadingMore(boolean needLoadingMore) {
        this.needLoadingMore = needLoadingMore;
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setBackgroundColor(int color) {
        binding.listview.setBackgroundColor(getResources().getColor(color));
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    /**
     * 滚动到顶部并重新加载第一页
     */
    public void refresh() {
        // Scrolls to the top only for a LinearLayoutManager or a subclass of it; other managers
        // keep their position.
        RecyclerView.LayoutManager layoutManager = recyclerView.getListView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
        recyclerView.autoRefresh();
        mPage = 1;
        request();
    }
}

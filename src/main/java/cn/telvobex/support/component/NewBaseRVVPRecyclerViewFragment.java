/*
 * Base fragment for a paged, pull-to-refresh list that loads its data through the inherited
 * request, onResponse and onFailure cycle. Subclasses supply the adapter, the list request, the
 * response class and the list extractor. Any full reload goes through request(): if a header
 * request and its response class are both supplied, the header is fetched first and its success
 * starts the list fetch. Otherwise the list is fetched directly. The shared mPage counter is reset
 * to 1 to replace the adapter's items and raised to append them, and firstInit decides whether the
 * loading mask or the refresh view reports the outcome.
 */
package cn.telvobex.support.component;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.BaseRvvpRecyclerViewFragmentBinding;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRVVPRecyclerView;

import java.util.List;

public abstract class NewBaseRVVPRecyclerViewFragment extends NewBaseFragment<BaseRvvpRecyclerViewFragmentBinding>
        implements LoadingMaskView.OnReloadClickListener, SwipeRefreshRVVPRecyclerView.RefreshListener {

    /**
     * List request from getRequestObj. Replies are matched to it by reference, so once
     * requestLoadList replaces it, replies to the old object are ignored.
     */
    private Request mReq;
    /**
     * Stays null until requestHeader runs. Once set, page 1 counts as having content even when the
     * list comes back empty.
     */
    private Request mHeaderReq;
    /**
     * True until the first list reply arrives. While it is true, a list failure shows the error
     * tip on the loading mask instead of ending the refresh animation.
     */
    private boolean firstInit = true;
    /**
     * One-based page number written into the list request before each list fetch.
     */
    protected int mPage = 1;
    /**
     * When false, load-more is stopped after every list reply, whatever its size.
     */
    private boolean needLoadingMore = true;
    private boolean hasHeader = false;

    protected SwipeRefreshRVVPRecyclerView recyclerView;
    protected BaseRecyclerViewAdapter recyclerViewAdapter;
    /**
     * When true, a first page with content still shows the empty state and the adapter is left
     * untouched.
     */
    protected boolean isShowEmpty = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Order matters: the adapter and mReq must exist before request(), because requestList reads
     * mReq. When lazy loading is on and the fragment is not visible, nothing is fetched here.
     */
    @Override
    public void initFragment() {
        beforeBindView();

        recyclerView = binding.listview;
        recyclerViewAdapter = getRecyclerAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);

        mReq = getRequestObj();

        binding.loadingMaskView.setReloadListener(this);
        binding.listview.setListener(this);

        afterBindView();
        if (!lazyLoad) {
            mPage = 1;
            request();
        } else if (lazyLoad && getUserVisibleHint()) {
            onLazyLoad();
        }
    }

    /**
     * 初始化布局，在实例化布局前执行，可用于EventBus注册等操作
     */
    protected void beforeBindView() {
    }

    /**
     * 初始化布局结束后执行
     */
    protected void afterBindView() {
    }

    /**
     * Pull-to-refresh restarts at page 1 and fetches the header again if one is configured.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        request();
    }

    /**
     * Load-more skips the header and fetches only the next list page. If it fails,
     * handleForListFailure undoes the increment.
     */
    @Override
    public void onLoading() {
        mPage++;
        requestList();
    }

    @Override
    public void onReloadClick() {
        mPage = 1;
        request();
    }

    /**
     * Both header hooks must return non-null for the header to be fetched first.
     */
    public void request() {
        if (getHeaderRequestObj() != null && getHeaderResponseClz() != null) {
            requestHeader();
        } else {
            requestList();
        }
    }

    protected void requestHeader() {
        mHeaderReq = getHeaderRequestObj();
        request(mHeaderReq, getHeaderResponseClz());
    }

    /**
     * Builds a fresh list request and restarts at page 1 without fetching the header.
     */
    public void requestLoadList() {
        mReq = getRequestObj();
        mPage = 1;
        requestList();
    }

    public void requestList() {
        // The page is sent as a string, so mPage 3 becomes "3".
        mReq.setPageNumber("" + mPage);
        request(mReq, getResponseClz());
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Identity comparison, so replies to any request other than the current header or list
        // request are ignored here.
        if (request == mHeaderReq) {
            handleForHeaderResponse(response);
        } else if (request == mReq) {
            handleForListResponse(response);
        }
    }

    /**
     * Chains the list fetch after the header reply, so the two requests never run at the same
     * time.
     */
    private void handleForHeaderResponse(Response response) {
        onHeaderResponse(response);
        requestList();
    }

    protected void onHeaderResponse(Response response) {

    }

    private void handleForListResponse(Response response) {
        if (firstInit) {
            binding.loadingMaskView.showFinishLoad();
            firstInit = false;
        }

        List list = getResponseList(response);
        if (mPage == 1) {
            // With a header, an empty or null first page still resets the adapter, so the header
            // stays visible instead of the empty state.
            if ((list != null && list.size() != 0) || mHeaderReq != null || hasHeader) {
                if (isShowEmpty) {
                    binding.loadingMaskView.showListEmpty();
                } else {
                    binding.loadingMaskView.showFinishLoad();
                    recyclerViewAdapter.resetItems(list);
                }
            } else {
                binding.loadingMaskView.showListEmpty();
            }
        } else {
            binding.loadingMaskView.showFinishLoad();
            recyclerViewAdapter.addItems(list);
        }

        recyclerView.onRefreshComplete(true);
        // limit() is only an end-of-data test. For example, if page 2 returns 7 items with a limit
        // of 10, the items are appended and load-more stops because 7 < 10.
        if (list == null || list.size() == 0 || list.size() < limit() || !needLoadingMore) {
            recyclerView.stopLoad();
        }
    }

    /**
     * Same handling as handleForListResponse, except that later pages do not call showFinishLoad.
     * It is not reached from onResponse, so callers invoke it directly.
     */
    public void handleForNewTopicResponse(Response response) {
        if (firstInit) {
            binding.loadingMaskView.showFinishLoad();
            firstInit = false;
        }

        List list = getResponseList(response);

        if (mPage == 1) {
            if ((list != null && list.size() != 0) || mHeaderReq != null || hasHeader) {
                if (isShowEmpty) {
                    binding.loadingMaskView.showListEmpty();
                } else {
                    binding.loadingMaskView.showFinishLoad();
                    recyclerViewAdapter.resetItems(list);
                }
            } else {
                binding.loadingMaskView.showListEmpty();
            }
        } else {
            recyclerViewAdapter.addItems(list);
        }

        recyclerView.onRefreshComplete(true);
        if (list == null || list.size() == 0 || list.size() < limit() || !needLoadingMore) {
            recyclerView.stopLoad();
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        if (request == mHeaderReq) {
            handleForHeaderFailure(errorCode, message);
        } else if (request == mReq) {
            handleForListFailure();
        }
    }

    /**
     * A failed header leaves the list unrequested. It shows the error tip even when data has
     * already been loaded.
     */
    private void handleForHeaderFailure(String errorCode, String message) {
        // Only the error code string "-99" shows the server's message. Every other code shows the
        // default tip.
        if ("-99".equals(errorCode)) {
            binding.loadingMaskView.showLoadErrorTip(message);
        } else {
            binding.loadingMaskView.showLoadErrorTip();
        }
        if (!firstInit) {
            recyclerView.onRefreshComplete(false);
        }
    }

    /**
     * Before the first reply, the mask's error tip is shown and its reload button leads to
     * onReloadClick. Later failures step the page back: if page 3 fails, mPage becomes 2, and the
     * next onLoading asks for page 3 again.
     */
    private void handleForListFailure() {
        if (firstInit) {
            binding.loadingMaskView.showLoadErrorTip();
        } else {
            if (mPage != 1) {
                mPage--;
            }

            recyclerView.onRefreshComplete(false);
        }
    }


    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();

    public abstract Request getRequestObj();

    public abstract Class<? extends Response> getResponseClz();

    /**
     * May return null, which the handlers treat as an empty page.
     */
    public abstract List getResponseList(Response response);

    /**
     * Returning null here, or from getHeaderResponseClz, turns off the header step.
     */
    protected Request getHeaderRequestObj() {
        return null;
    }

    protected Class<? extends Response> getHeaderResponseClz() {
        return null;
    }

    public void setNeedLoadingMore(boolean needLoadingMore) {
        this.needLoadingMore = needLoadingMore;
    }

    /**
     * Scrolls to the top only for a LinearLayoutManager, then shows the refresh indicator and
     * reloads from page 1, header included.
     */
    public void refresh() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getListView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }

        recyclerView.autoRefresh();
        mPage = 1;
        request();
    }

    public void setBackgroundColor(int color) {
        // Expects a color resource id, not a color value.
        binding.listview.setBackgroundColor(getResources().getColor(color));
    }


    /**
     * Page size used to detect the last page. It is not written into the request in this class.
     */
    public int limit() {
        return 10;
    }

    @Override
    public int getLayout() {
        return R.layout.base_rvvp_recycler_view_fragment;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public SwipeRefreshRVVPRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Runs a full load, header included, without resetting mPage.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        request();
    }
}

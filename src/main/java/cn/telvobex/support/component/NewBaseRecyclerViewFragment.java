/*
 * Base fragment for a paged, pull-to-refresh list that loads through the inherited request,
 * onResponse and onFailure cycle. Subclasses provide the adapter, the list request, the response
 * class and the list extractor. An optional header request is fetched before the list whenever a
 * full reload runs. mPage is shared by pull-to-refresh, load-more, reload and failure handling:
 * page 1 replaces the adapter's items, and later pages append. Any failure whose error code is
 * "-400" also opens the session timeout dialog, whichever request failed.
 */
package cn.telvobex.support.component;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.BaseRecyclerViewFragmentBinding;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

public abstract class NewBaseRecyclerViewFragment extends NewBaseFragment<BaseRecyclerViewFragmentBinding>
        implements LoadingMaskView.OnReloadClickListener, SwipeRefreshRecyclerView.RefreshListener {

    /**
     * Current list request. Replies are routed by reference equality against it, so after
     * requestLoadList swaps it, late replies to the old object are dropped.
     */
    private Request mReq;
    /**
     * Null until requestHeader runs. When set, an empty first page is still treated as content.
     */
    private Request mHeaderReq;
    /**
     * Cleared by the first list reply. Until then, failures are reported on the loading mask
     * rather than by ending the refresh view.
     */
    private boolean firstInit = true;
    protected int mPage = 1;
    /**
     * False makes every list reply stop load-more.
     */
    private boolean needLoadingMore = true;
    private boolean hasHeader = false;

    protected SwipeRefreshRecyclerView recyclerView;
    protected BaseRecyclerViewAdapter recyclerViewAdapter;
    /**
     * When true, a non-empty first page still shows the empty state and does not fill the adapter.
     */
    protected boolean isShowEmpty = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * mReq must be created before request(), since requestList sets the page on it. Unlike a
     * pull-to-refresh, the non-lazy path does not reset mPage here.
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
     * Resets to page 1 and runs the full load, header first if one is configured.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        request();
    }

    /**
     * Fetches only the next list page. A failure rolls mPage back one.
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
     * The header step runs only when both header hooks return non-null.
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
     * Replaces the list request object and reloads page 1 without the header.
     */
    public void requestLoadList() {
        mReq = getRequestObj();
        mPage = 1;
        requestList();
    }

    public void requestList() {
        // Writes the current page as text, so page 2 is sent as "2".
        mReq.setPageNumber("" + mPage);
        request(mReq, getResponseClz());
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Replies are matched by identity, and unmatched replies are ignored.
        if (request == mHeaderReq) {
            handleForHeaderResponse(response);
        } else if (request == mReq) {
            handleForListResponse(response);
        }
    }

    /**
     * The list request is sent only after the header reply has been handled, keeping the two
     * strictly sequential.
     */
    private void handleForHeaderResponse(Response response) {
        onHeaderResponse(response);
        requestList();
    }

    protected void onHeaderResponse(Response response) {

    }

    /**
     * Page 1 replaces the adapter contents, or shows the empty state when there is no list and no
     * header. Later pages append without touching the mask.
     */
    private void handleForListResponse(Response response) {
        if (firstInit) {
            binding.loadingMaskView.showFinishLoad();
            firstInit = false;
        }

        List list = getResponseList(response);
        if (mPage == 1) {
            // A configured header keeps an empty or null first page from showing the empty state,
            // so the header remains in view.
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
        // Example with a limit of 10: a page of 10 items keeps load-more on, while a page of 9, 0
        // or null stops it.
        if (list == null || list.size() == 0 || list.size() < limit() || !needLoadingMore) {
            recyclerView.stopLoad();
        }
    }

    /**
     * Not called from onResponse; callers use it directly. On the last page it also hides
     * buttomMore and turns baseMore into a link that calls more().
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
            binding.buttomMore.setVisibility(View.GONE);
            binding.baseMore.setText("更多话题");
            binding.baseMore.setOnClickListener(v -> more());
            recyclerView.stopLoad();
        }
    }

    /**
     * Hook for the baseMore click, set up by handleForNewTopicResponse. It does nothing by
     * default.
     */
    protected void more(){

    }

    @Override
    protected void onFailure(Request request, String errorCode, String message) {
        if (request == mHeaderReq) {
            handleForHeaderFailure(errorCode, message);
        } else if (request == mReq) {
            handleForListFailure();
        }

        // Checked after routing, so it applies to header, list and unmatched requests alike.
        if ("-400".equals(errorCode)) {
            showSessionTimeoutDialog(message);
        }
    }

    /**
     * The list is not requested after a header failure. The refresh view is ended only once the
     * first list reply has come in.
     */
    private void handleForHeaderFailure(String errorCode, String message) {
        // The string "-99" makes the tip show the server's message instead of the default text.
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
     * After the first load, a failed later page is stepped back: if page 4 fails, mPage becomes 3,
     * so the next load-more asks for page 4 again.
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
     * A null result is handled like an empty page by both response handlers.
     */
    public abstract List getResponseList(Response response);

    /**
     * The default null turns off the header step.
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
     * Scrolls to the top only when the layout manager is a LinearLayoutManager, then shows the
     * refresh indicator and reloads page 1.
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
        // Takes a color resource id and resolves it.
        binding.listview.setBackgroundColor(getResources().getColor(color));
    }


    /**
     * Size of a full page, used only to decide when load-more stops.
     */
    public int limit() {
        return 10;
    }

    @Override
    public int getLayout() {
        return R.layout.base_recycler_view_fragment;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Performs the full load, with the header, keeping the current mPage.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        request();
    }
}

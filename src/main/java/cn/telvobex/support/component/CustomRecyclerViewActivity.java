/*
 * Paged list activity: onCreate binds the subclass layout, wires list, mask and adapter, takes one
 * request object and sends page 1. The same request is reused for every page, with its page number
 * rewritten before each send; refresh resets to page 1 and load-more increments. Page 1 replaces
 * the items and later pages append them.
 */
package cn.telvobex.support.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * 自带布局的分页列表 Activity：setContent 给出布局，getListView / getLoadingView 指出其中的列表
 * 和加载遮罩。页码从 1 开始。
 */
public abstract class CustomRecyclerViewActivity<B extends ViewDataBinding> extends BaseActivity
        implements LoadingMaskView.OnReloadClickListener, SwipeRefreshRecyclerView.RefreshListener {

    protected B binding;
    /**
     * True until the first answer to mReq; while true, a failure shows the full-screen error tip
     * instead of just ending the refresh.
     */
    private boolean firstInit = true;
    protected int mPage = 1;
    private Request mReq;
    private SwipeRefreshRecyclerView recyclerView;
    private LoadingMaskView loadingMaskView;
    protected BaseRecyclerViewAdapter recyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeBindView();
        binding = DataBindingUtil.setContentView(this, setContent());
        recyclerView = getListView(binding);
        loadingMaskView = getLoadingView(binding);
        recyclerViewAdapter = getRecyclerAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
        // getRequestObj is called only here, so later filter changes must be made on this object
        // before calling request().
        mReq = getRequestObj();
        loadingMaskView.setReloadListener(this);
        recyclerView.setListener(this);
        // Toolbar setup does nothing when the layout has no toolbar.
        setupToolbar(binding, true);
        afterBindView();
        request();
    }

    public abstract int setContent();

    public abstract SwipeRefreshRecyclerView getListView(B binding);

    public abstract LoadingMaskView getLoadingView(B binding);

    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();

    public abstract Request getRequestObj();

    public abstract Class<? extends Response> getResponseClz();

    public abstract List getResponseList(Response response);

    /**
     * 在 setContentView 之前执行
     */
    protected void beforeBindView() {
    }

    /**
     * 绑定列表之后、第一次请求之前执行
     */
    protected void afterBindView() {
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        request();
    }

    @Override
    public void onLoading() {
        mPage++;
        request();
    }

    @Override
    public void onReloadClick() {
        request();
    }

    public void request() {
        mReq.setPageNumber(mPage + "");
        request(mReq, getResponseClz());
    }

    @Override
    protected void onResponse(Request request, Response response) {
        if (request != mReq) {
            return;
        }
        if (firstInit) {
            loadingMaskView.showFinishLoad();
            firstInit = false;
        }
        List datas = getResponseList(response);
        // mPage decides replace versus append, so it must still match the page that was sent.
        if (mPage == 1) {
            if (datas == null || datas.size() == 0) {
                loadingMaskView.showListEmpty();
            } else {
                loadingMaskView.showFinishLoad();
                recyclerViewAdapter.resetItems(datas);
            }
        } else {
            recyclerViewAdapter.addItems(datas);
        }
        // Worked case: a last page with exactly 10 items leaves load-more on; the following page
        // comes back empty and stops it then.
        recyclerView.onRefreshComplete(true);
        // 不足 10 条即最后一页
        if (datas == null || datas.size() < 10) {
            recyclerView.stopLoad();
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        // super runs for every failure, so list failures also hide the loading hint and toast the
        // message.
        super.onFailure(request, errorCode, errorMessage);
        if (request != mReq) {
            return;
        }
        if (firstInit) {
            loadingMaskView.showLoadErrorTip();
        } else {
            // Undoes onLoading's increment: a failed page 3 sets mPage back to 2, and the next
            // onLoading asks for 3 again; a failed page 1 stays 1.
            if (mPage != 1) {
                mPage--;
            }
            recyclerView.onRefreshComplete(false);
        }
    }

    /**
     * @param color 颜色资源 id
     */
    public void setBackgroundColor(int color) {
        recyclerView.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * 滚动到顶部并重新加载第一页
     */
    public void refresh() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getListView().getLayoutManager();
        // Only linear layout managers, including GridLayoutManager as a subclass, are scrolled;
        // with others the list reloads without moving.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
        recyclerView.autoRefresh();
        mPage = 1;
        request();
    }
}

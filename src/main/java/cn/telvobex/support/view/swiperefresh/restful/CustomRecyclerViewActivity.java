/*
 * Base Fragment for a paged list. initFragment binds the subclass's SwipeRefreshRecyclerView,
 * loading mask and adapter, and makes this fragment both the list's refresh listener and the View
 * a presenter reports to. A pull or a retry resets mPage to 1 and calls presenter.start; reaching
 * the list end increments mPage and requests that page. showList resets or appends items by page
 * index, then completes the list and stops paging when a page holds fewer than 10 items. The mask
 * shows the first load's outcome, and later errors go to the list footer.
 */
package cn.telvobex.support.view.swiperefresh.restful;

import android.databinding.ViewDataBinding;

import cn.telvobex.feparks.model.vo.TopicMainListTabVO;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * 用作 Fragment 的分页列表页，数据由 BaseRecyclerViewContract.Presenter 经 Retrofit 取得。
 * 子类给出布局、列表、遮罩和适配器；需要表头时在 beforeBindView 里 setNeedHeader(true)。
 */
public abstract class CustomRecyclerViewActivity<B extends ViewDataBinding> extends NewBaseFragment<B>
        implements BaseRecyclerViewContract.View, SwipeRefreshRecyclerView.RefreshListener, LoadingMaskView.OnReloadClickListener {

    private SwipeRefreshRecyclerView recyclerView;
    private LoadingMaskView loadingView;
    private BaseRecyclerViewAdapter adapter;
    private BaseRecyclerViewContract.Presenter presenter;
    private boolean needHeader = false;
    /**
     * True until the first page arrives, and again after a mask retry. It decides whether errors
     * go to the mask or to the list footer.
     */
    private boolean firstInit = true;
    /**
     * The page last requested: onLoading increments it before the request, and showListError steps
     * it back.
     */
    private int mPage = 1;
    private OnClickHTItemTopicListener htItemTopicListener;

    public abstract int setContent();

    public abstract SwipeRefreshRecyclerView getListView(B binding);

    public abstract LoadingMaskView getLoadingView(B binding);

    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();

    @Override
    public int getLayout() {
        return setContent();
    }

    @Override
    public void initFragment() {
        beforeBindView();
        recyclerView = getListView(binding);
        loadingView = getLoadingView(binding);
        adapter = getRecyclerAdapter();
        // Done before any refresh can happen, so onRefreshComplete always has an adapter.
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        loadingView.setReloadListener(this);
        afterBindView();
    }

    protected void beforeBindView() {
    }

    protected void afterBindView() {
    }

    protected void onShowHeader(BaseHttpBean header) {
    }

    public void setNeedHeader(boolean needHeader) {
        this.needHeader = needHeader;
    }

    @Override
    public boolean isNeedHeader() {
        return needHeader;
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setPresenter(BaseRecyclerViewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showHeader(BaseHttpBean header) {
        onShowHeader(header);
    }

    @Override
    public void showHeaderError() {
        // Header failures always go to the mask, even after the first load.
        loadingView.showLoadErrorTip();
    }

    @Override
    public void showList(int index, List list) {
        if (firstInit) {
            loadingView.showFinishLoad();
            firstInit = false;
        }
        if (index == 1) {
            // 有表头时空列表也要显示表头
            if ((list == null || list.isEmpty()) && !needHeader) {
                loadingView.showListEmpty();
            }
            // Replaces every item, so a pull refresh drops earlier pages.
            adapter.resetItems(list);
        } else {
            adapter.addItems(list);
        }
        // The completion sets paging on again; for a short page the stopLoad below cancels it and
        // shows the finished footer. A 10-item page keeps paging, a 9-item page stops.
        recyclerView.onRefreshComplete(true);
        // 不足 10 条视为最后一页
        if (list == null || list.size() < 10) {
            recyclerView.stopLoad();
        }
    }

    @Override
    public void showListError(int index) {
        if (firstInit) {
            loadingView.showLoadErrorTip();
        } else {
            // mPage was incremented by onLoading, so stepping back makes the next onLoading retry
            // the same page: page 3 fails, mPage goes back to 2, and the retry requests 3.
            if (mPage != 1) {
                mPage--;
            }
            recyclerView.onRefreshComplete(false);
        }
    }

    @Override
    public void onRefresh() {
        // presenter stays null until a presenter is constructed with this fragment as its View.
        mPage = 1;
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onLoading() {
        mPage++;
        // There is no null check here; a presenter must exist before the list can trigger paging.
        presenter.loadList(mPage);
    }

    @Override
    public void onReloadClick() {
        loadingView.showLoading();
        // Back to first-load mode, so the result or error is shown on the mask.
        firstInit = true;
        onRefresh();
    }

    public void setItemListener(OnClickHTItemTopicListener listener) {
        this.htItemTopicListener = listener;
    }

    /**
     * 选中话题圈的回调
     */
    public interface OnClickHTItemTopicListener {
        void selectHTItemTopic(TopicMainListTabVO vo);
    }
}

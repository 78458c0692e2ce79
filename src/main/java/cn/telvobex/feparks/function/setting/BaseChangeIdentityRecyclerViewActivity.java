/*
 * Base screen for a paged identity list with pull-to-refresh and load-more. Subclasses supply the
 * adapter, the request, the response class, and how to extract the list from a response. onCreate
 * wires the list and reload listeners and then loads page 1. mPage is the shared state: refresh
 * and reload reset it to 1, load-more raises it, and onResponse and onFailure read it to choose
 * between replacing and appending rows.
 */
package cn.telvobex.feparks.function.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ChangeIdentityListActivityBinding;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * 身份切换的分页列表，布局 change_identity_list_activity
 */
public abstract class BaseChangeIdentityRecyclerViewActivity extends BaseActivity implements LoadingMaskView.OnReloadClickListener, SwipeRefreshRecyclerView.RefreshListener {

    public ChangeIdentityListActivityBinding binding;
    /**
     * This is a 1-based page number sent with every request. A failed later page is rolled back,
     * so the next load-more asks for the same page again.
     */
    protected int mPage = 1;
    /**
     * This is the request currently in use. Responses and failures for any other request object
     * are ignored.
     */
    private Request mReq;
    protected BaseRecyclerViewAdapter recyclerViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.change_identity_list_activity);
        recyclerViewAdapter = getRecyclerAdapter();
        binding.listview.setAdapter(recyclerViewAdapter);
        binding.loadingMaskView.setReloadListener(this);
        binding.listview.setListener(this);
        setupToolbar(binding, true);
        // mReq must exist before requestList runs, because requestList writes the page number into
        // it.
        mReq = getRequestObj();
        requestList();
    }

    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();

    public abstract Request getRequestObj();

    public abstract Class<? extends Response> getResponseClz();

    public abstract List getResponseList(Response response);

    public void requestList() {
        // The page goes out as a string, so page 3 is sent as "3".
        mReq.setPageNumber(mPage + "");
        request(mReq, getResponseClz());
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        requestList();
    }

    @Override
    public void onLoading() {
        mPage++;
        requestList();
    }

    @Override
    public void onReloadClick() {
        refresh();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // The identity check drops results for an older request, such as one that refresh() has
        // already replaced.
        if (request != mReq) {
            return;
        }
        List datas = getResponseList(response);
        // Page 1 replaces all rows and shows either the empty state or the content. Later pages
        // append their rows.
        if (mPage == 1) {
            if (datas == null || datas.isEmpty()) {
                binding.loadingMaskView.showListEmpty();
            } else {
                binding.loadingMaskView.showFinishLoad();
            }
            recyclerViewAdapter.resetItems(datas);
        } else {
            recyclerViewAdapter.addItems(datas);
        }
        binding.listview.onRefreshComplete(true);
        // Fewer than 10 rows counts as the last page and stops load-more. For example, 7 rows on
        // page 2 ends paging, and a null list also stops it.
        if (datas == null || datas.size() < 10) {
            binding.listview.stopLoad();
        }
    }

    @Override
    protected void onFailure(Request request, String errCode, String errMessage) {
        super.onFailure(request, errCode, errMessage);
        if (request == mReq) {
            // A failure on page 1 shows the error tip with its reload button. On a later page it
            // undoes the increment, so a failed page 3 sets mPage back to 2.
            if (mPage == 1) {
                binding.loadingMaskView.showLoadErrorTip();
            } else {
                mPage--;
            }
            binding.listview.onRefreshComplete(false);
        }
    }

    /**
     * 重新加载第一页
     */
    public void refresh() {
        mPage = 1;
        // A fresh request object makes onResponse ignore any reply still pending for the old one.
        mReq = getRequestObj();
        requestList();
    }
}

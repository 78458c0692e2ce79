/*
 * SwipeRefreshLayout that builds a ListView with a ListFootView footer and acts as its own refresh
 * and footer-reload listener. A pull calls onRefresh, which hides the footer and asks the listener
 * to refresh. onRefreshComplete then arms needLoad on success, and the scroll listener fires
 * onLoading once when the last row comes into view. After a trigger needLoad stays false until the
 * next successful onRefreshComplete, so each page is requested once; stopLoad ends paging and
 * shows the finished footer.
 */
package cn.telvobex.support.view.swiperefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 下拉刷新、滚动到底部加载更多的 ListView，底部是 ListFootView。
 */
public class SwipeRefreshListView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ListFootView.OnReloadClickListener {

    private ListView listView;
    private ListFootView footView;
    private RefreshListener listener;
    /**
     * Stays off until the first successful onRefreshComplete, so no more is loaded before data
     * arrives.
     */
    private boolean needLoad = false;

    public SwipeRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        footView = new ListFootView(context);
        footView.hideLoad();
        footView.setOnFootClickListener(this);
        // A footer that cannot be selected and has no data. It counts in totalItemCount, so
        // reaching it means reaching the end.
        listView.addFooterView(footView, null, false);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 看到最后一项（足）时加载下一页
                if (needLoad && !isRefreshing() && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Cleared before the callback so further scroll events do not request the same
                    // page again.
                    needLoad = false;
                    if (listener != null) {
                        listener.onLoading();
                    }
                }
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public ListView getListView() {
        return listView;
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void onRefreshComplete(boolean isOk) {
        if (isRefreshing()) {
            setRefreshing(false);
        }
        // A failed load leaves needLoad false so scrolling won't retry; the error footer's reload
        // click calls onLoading instead.
        needLoad = isOk;
        if (isOk) {
            footView.showLoading();
        } else {
            footView.showLoadErrorTip();
        }
    }

    public void stopLoad() {
        needLoad = false;
        footView.showFinishLoad();
    }

    /**
     * 显示刷新圈，由调用者自己发请求
     */
    public void autoRefresh() {
        // setRefreshing(true) does not call OnRefreshListener, so onRefresh is not run and the
        // footer is not hidden.
        setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        footView.hideLoad();
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void onReloadClick() {
        // Leaves needLoad and the footer unchanged; the caller's next onRefreshComplete sets them.
        if (listener != null) {
            listener.onLoading();
        }
    }

    public interface RefreshListener {
        void onRefresh();

        void onLoading();
    }
}

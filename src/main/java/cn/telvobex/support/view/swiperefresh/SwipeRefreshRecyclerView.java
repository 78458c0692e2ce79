/*
 * SwipeRefreshLayout wrapping a RecyclerView, linear by default, whose footer lives in a
 * BaseRecyclerViewAdapter. needLoad gates paging: onRefresh and autoRefresh set it, loadMore
 * clears it before calling onLoading, and onRefreshComplete sets it again on success. A load of
 * more items starts when a downward scroll brings a position within loadMoreThreshold of the end
 * into view. It also starts after a successful load when the list cannot scroll down. setAdapter
 * must be called before any refresh or completion call, since those use the adapter directly.
 */
package cn.telvobex.support.view.swiperefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 下拉刷新、滚动到底部加载更多的 RecyclerView。
 * 使用方法：setAdapter() 设置 BaseRecyclerViewAdapter，setListener() 设置回调，
 * 每次加载完调用 onRefreshComplete()，没有更多数据时调用 stopLoad()。
 */
public class SwipeRefreshRecyclerView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ListFootView.OnReloadClickListener {

    private RecyclerView listView;
    /**
     * Used to change the footer status; null until setAdapter.
     */
    private BaseRecyclerViewAdapter adapter;
    private RefreshListener listener;
    //是否要读取更多
    private boolean needLoad = false;
    //倒数第3项时加载下一页
    private int loadMoreThreshold = 3;

    public SwipeRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(this);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager manager = listView.getLayoutManager();
                // Only downward scrolls count (dy > 0). GridLayoutManager extends
                // LinearLayoutManager, so grids pass this check; other managers never trigger
                // here.
                if (isRefreshing() || !needLoad || dy <= 0 || !(manager instanceof LinearLayoutManager)) {
                    return;
                }
                int lastVisibleItem = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                if (lastVisibleItem >= manager.getItemCount() - loadMoreThreshold) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        // 先关掉，一次只请求一页
        needLoad = false;
        if (listener != null) {
            listener.onLoading();
        }
    }

    /**
     * 网格布局时表头和足占满一行
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        listView.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Asks the attached adapter at lookup time, so the header and footer positions
                    // stay correct as the data changes.
                    int viewType = listView.getAdapter().getItemViewType(position);
                    return viewType == BaseRecyclerViewAdapter.TYPE_HEAD
                            || viewType == BaseRecyclerViewAdapter.TYPE_FOOT ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        // Makes this view the listener for the shared footer's retry click.
        adapter.getFootViewHolder().mFootView.setOnFootClickListener(this);
        listView.setAdapter(adapter);
    }

    /**
     * 加载完毕
     *
     * @param isOk 成功时可继续加载更多，失败时足显示重试
     */
    public void onRefreshComplete(boolean isOk) {
        if (isRefreshing()) {
            setRefreshing(false);
            needLoad = isOk;
            adapter.setFootStatus(isOk ? 0 : -1);
        } else if (isOk) {
            needLoad = true;
            adapter.setFootStatus(0);
        } else {
            adapter.setFootStatus(-1);
        }
        if (isOk) {
            // 一屏放得下时不会滚动，直接加载下一页
            post(new Runnable() {
                @Override
                public void run() {
                    // Checked later, not now, so a stopLoad called right after this method can
                    // still cancel it, as CustomRecyclerViewActivity.showList does for a short
                    // page.
                    if (needLoad && !listView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    public void stopLoad() {
        needLoad = false;
        // Status 1 shows the finished footer. needLoad stays false until a refresh or a successful
        // completion sets it again.
        adapter.setFootStatus(1);
    }

    /**
     * 显示刷新圈，由调用者自己发请求
     */
    public void autoRefresh() {
        // Sets needLoad itself because setRefreshing(true) does not call onRefresh; the footer is
        // not hidden either.
        needLoad = true;
        setRefreshing(true);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        needLoad = true;
        // Hides the footer and removes its position while the pull is in progress.
        adapter.hiddenFootStatus();
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void onReloadClick() {
        // A retry from the error footer requests the next page directly; needLoad stays false
        // until the completion.
        if (listener != null) {
            listener.onLoading();
        }
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public RecyclerView getListView() {
        return listView;
    }

    /**
     * 刷新与加载更多的回调
     */
    public interface RefreshListener {
        //滚动至底部加载下一页
        void onLoading();

        //刷新
        void onRefresh();
    }
}

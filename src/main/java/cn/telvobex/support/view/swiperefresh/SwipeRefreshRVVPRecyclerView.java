/*
 * Pull-to-refresh container that wraps an inflated RVVPRecyclerView and drives paging through a
 * RefreshListener. A pull calls onRefresh, which arms needLoad and asks the listener to reload.
 * Scrolling down near the end, a footer tap, or a list too short to scroll asks the listener for
 * the next page. needLoad is a one-shot gate that each automatic page request clears, so the
 * caller must call onRefreshComplete after each result to re-arm it and set the footer status, or
 * stopLoad when no pages remain. setAdapter must run before the refresh and paging methods, which
 * use the adapter without a null check.
 */
package cn.telvobex.support.view.swiperefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.support.view.ptr.FEParksRefreshLayout;
import cn.telvobex.support.view.recyclerview.RVVPRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 下拉刷新、上拉加载控件，处理下拉刷新与加载更多两个view重合的问题
 * <p>
 * 使用方法：1) 使用setAdapter()设置BaseRecyclerViewAdapter为其Adapter
 * 2) 使用setListener()设置RefreshListener接口监听
 * 3) 使用onRefreshComplete() 刷新完毕后的回调，以让界面恢复
 **/
public class SwipeRefreshRVVPRecyclerView extends FEParksRefreshLayout implements ListFootView.OnReloadClickListener {

    private Context context;
    private RVVPRecyclerView listView;
    private BaseRecyclerViewAdapter adapter;
    private RefreshListener listener;

    //是否要读取更多
    private boolean needLoad = false;

    private int loadMoreThreshold = 3;//后3项

    private boolean isGrid;

    private boolean isFull = false;

    public SwipeRefreshRVVPRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRefreshRVVPRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshRecyclerView, 0, 0);
        // The first attribute of the SwipeRefreshRecyclerView styleable decides whether the list
        // starts as a two-column grid or a vertical list.
        this.isGrid = typedArray.getBoolean(0, false);
        typedArray.recycle();

        initView();
    }

    private void initView() {
        addListView();

        setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                SwipeRefreshRVVPRecyclerView.this.onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                System.out.println("MainActivity.checkCanDoRefresh");
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        listView.setLayoutManager(layout);

        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            // Item types 1 and 2 take the whole row and all others take one column; with span
            // count 2, a type-1 item returns 2 and a type-3 item returns 1.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = listView.getAdapter().getItemViewType(position);
                    // 类型1、2的项占满一整行
                    if (viewType == 2 || viewType == 1) {
                        return grid.getSpanCount();
                    }
                    return 1; //1代表占一个
                }
            });
        }
    }

    private void addListView() {
        listView = (RVVPRecyclerView) LayoutInflater.from(context).inflate(cn.telvobex.changfu.R.layout.rvvp_recycleview, null);

        if (isGrid) {
            listView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        listView.setItemAnimator(new DefaultItemAnimator());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(listView, params);

        //实现上拉自动刷新
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean isFresh = isRefreshing();
                // The cast holds for both built-in managers because GridLayoutManager extends
                // LinearLayoutManager; a manager passed to setLayoutManager must be one too.
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) listView.getLayoutManager());
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = listView.getLayoutManager().getItemCount();
                // Fires when the last visible position enters the threshold window while scrolling
                // down: with 20 items and a threshold of 3, that is position 17 or later. needLoad
                // is cleared first so later scroll events do not request the same page again.
                if (!isFresh && needLoad && lastVisibleItem >= (totalItemCount - loadMoreThreshold) && (dy > 0)) {
                    //必须是手指向上滑动
                    needLoad = false;
                    if (listener != null) {
                        listener.onLoading();
                    }
                }
            }
        });
    }

    public void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        // Registers this view as the footer's click listener so a tapped footer forwards to
        // onReloadClick; an empty adapter starts with its footer hidden.
        adapter.getFootViewHolder().mFootView.setOnFootClickListener(this);
        if (adapter.getItemCount() == 0) {
            adapter.hiddenFootStatus();
        }
        listView.setAdapter(adapter);
    }

    /**
     * 刷新完毕后的回调
     */
    public void onRefreshComplete(boolean isOnLoading) {
        if (isOnLoading) {
            // Only page loads check whether the list fills the screen, because then a short list
            // may need another page that no scroll could trigger.
            checkListFull();
        }
        // A running pull refresh is closed first, and a failed one disarms scrolling and sets footer
        // status -1. If there is none, a page load re-arms scrolling, and any other call sets
        // footer status -1.
        if (isRefreshing()) { //刷新
            refreshComplete();
            needLoad = isOnLoading;
            adapter.setFootStatus(isOnLoading ? 0 : -1);
        } else if (isOnLoading) {
            // 以后在滚动到底部时进行再加载
            needLoad = true;
            adapter.setFootStatus(0);
        } else {
            adapter.setFootStatus(-1);
        }

    }

    @Override
    public void onReloadClick() {
        Log.d("dd", "dianji ");
        if (listener != null) {
            listener.onLoading();
        }
    }

    public void stopLoad() {
        this.needLoad = false; //不再加载更多
        // Disarms automatic paging and sets footer status 1, so neither scrolling nor
        // checkListFull requests more pages until onRefresh or onRefreshComplete(true) arms
        // needLoad again.
        adapter.setFootStatus(1);
    }

    /**
     * 下拉刷新
     **/
    public void onRefresh() {
        // Arms paging and hides the footer before the listener reloads; isFull is reset only when
        // a listener is set, so the next page load checks the screen again.
        needLoad = true;
        adapter.hiddenFootStatus();
        if (listener != null) {
            listener.onRefresh();
            isFull = false;
        }
    }

    public void scrollToHead() {
        if (null != listView) {
            if (null != listView.getLayoutManager()) {
                RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
                // Only LinearLayoutManager and its subclasses, grid included, are scrolled, with
                // position 0 aligned at offset 0 from the top.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        }
    }


    public RefreshListener getListener() {
        return listener;
    }

    /**
     * 刷新接口 回调监听
     *
     * @param listener
     */
    public void setListener(RefreshListener listener) {
        this.listener = listener;

    }

    /**
     * 刷新与加载更多的回调
     */
    public interface RefreshListener {
        /**
         * 当滚动至底部加载下一页
         */
        public void onLoading();

        /**
         * 刷新处理
         */
        public void onRefresh();
    }

    public void clickOnRefreshedListFull() {
    }


    public RVVPRecyclerView getListView() {
        return listView;
    }

    private void checkListFull() {
        if (isFull) {
            return;
        }
        try {
            // After 300ms on the main thread, it checks whether the first and last items are both
            // fully visible. With 5 items all on screen, the last fully visible position 4 equals
            // 5 - 1, so the list cannot be scrolled to trigger paging and the next page is
            // requested now. Otherwise isFull is set and the check is skipped until onRefresh
            // resets it. Errors from the timer are ignored.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())//执行/回调线程
                    .subscribe((s) -> {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
                        if (needLoad &&
                                layoutManager.findFirstCompletelyVisibleItemPosition() == 0 &&
                                layoutManager.findLastCompletelyVisibleItemPosition() == listView.getAdapter().getItemCount() - 1) {
                            needLoad = false;
                            listener.onLoading();
                        } else {
                            isFull = true;
                        }
                    }, throwable -> {

                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}

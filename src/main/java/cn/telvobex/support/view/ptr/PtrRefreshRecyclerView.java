/*
 * A pull-to-refresh RecyclerView with paging. onRefresh starts a reload. Scrolling near the end, a
 * full-screen check or a foot reload click asks the RefreshListener for the next page through
 * onLoading. The needLoad flag gates automatic paging: onRefresh and a successful
 * onRefreshComplete set it, and each automatic request, stopLoad or a failed pull refresh clears
 * it. The adapter must be set before any completion call, and each load result comes back through
 * onRefreshComplete.
 */
package cn.telvobex.support.view.ptr;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import cn.telvobex.feparks.R;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.ListFootView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PtrRefreshRecyclerView extends FEParksRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ListFootView.OnReloadClickListener {

    private RecyclerView listView;
    private BaseRecyclerViewAdapter adapter;
    private boolean needLoad = false;

    /**
     * 加载更多阈值，表示当列表滑动到倒数第3个Item时，开始加载下一页
     */
    private int loadMoreThreshold = 3;

    private Context context;
    private RefreshListener listener;
    private boolean isGrid;// 是否是网格布局的recyclerview, true为网格布局

    public void clickOnRefreshedListFull() {

    }

    public PtrRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshRecyclerView, 0, 0);
        // Index 0 of the SwipeRefreshRecyclerView styleable, default false; it is read before
        // initView because addListView picks the layout manager from it.
        isGrid = a.getBoolean(0, false);
        a.recycle();
        initView();
    }

    public PtrRefreshRecyclerView(Context context) {
        this(context, null);
    }

    private void initView() {
        addListView();
    }

    /**
     * Any manager passed here must be a LinearLayoutManager or a subclass such as
     * GridLayoutManager, because the scroll listener and checkListFull cast to it.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        listView.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 2, view type 1 or 2 returns 2 and fills its row; any
                    // other type returns 1 and shares the row.
                    int itemViewType = listView.getAdapter().getItemViewType(position);
                    // footer and title items span the full row
                    return itemViewType == 2 ||
                            itemViewType == 1 ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    private void addListView() {
        // Inflated without a parent, so it has no layout params until the MATCH_PARENT params are
        // supplied when it is added.
        listView = (RecyclerView) LayoutInflater.from(context).inflate(cn.telvobex.changfu.R.layout.recycler_view, null);

        if (isGrid) {
            listView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        listView.setItemAnimator(new DefaultItemAnimator());

        final PtrFrameLayout.LayoutParams vlp = new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.MATCH_PARENT);
        this.addView(listView, vlp);

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean isRefresh = isRefreshing();
                int lastVisibleItem = ((LinearLayoutManager) listView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = listView.getLayoutManager().getItemCount();
                // With the threshold of 3 and 20 items, a downward scroll with last visible
                // position 17 passes and one at 16 returns; a running refresh, needLoad false or a
                // dy of 0 or less also returns.
                if (isRefresh || !needLoad || lastVisibleItem < totalItemCount - loadMoreThreshold || !(dy > 0)) {
                    return;
                }
                // Cleared before the listener is called, so later scroll events do not request the
                // same page again.
                needLoad = false;
                if (listener != null) {
                    listener.onLoading();
                }
            }
        });
    }

    public void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        // Registers this view for the foot's reload clicks, which arrive in onReloadClick; an
        // empty adapter has its foot hidden.
        this.adapter.getFootViewHolder().mFootView.setOnFootClickListener(this);
        if (this.adapter.getItemCount() == 0) {
            this.adapter.hiddenFootStatus();
        }
        listView.setAdapter(adapter);
    }

    /**
     * 加载完成
     *
     * @param isOk 是否是成功的。true时可以加载更多，false禁止
     */
    public void onRefreshComplete(boolean isOk) {
        // Scheduled first but run 30 ms later, so the check sees the needLoad value set below.
        if (isOk) checkListFull();
        if (isRefreshing()) {
            refreshComplete();
            // Ends a pull refresh; a failed one shows the retry foot and stops paging.
            needLoad = isOk;
            adapter.setFootStatus(isOk ? 0 : -1);
        } else {
            // A load-more finished: success turns paging back on, and failure only sets the foot
            // status, leaving needLoad unchanged.
            if (isOk) {
                needLoad = true;
                adapter.setFootStatus(0);
            } else {
                adapter.setFootStatus(-1);
            }
        }
    }

    @Override
    public void onReloadClick() {
        Log.d("dd", "dianji ");
        // Unlike the scroll path, a reload click asks for the page without checking or clearing
        // needLoad.
        if (this.listener != null) {
            this.listener.onLoading();
        }
    }

    public void stopLoad() {
        // Paging stays off until the next onRefresh or a successful completion.
        needLoad = false;
        adapter.setFootStatus(1);
    }

    //界面被强制刷新了
    @Override
    public void onRefresh() {
        needLoad = true;
        // The foot stays hidden until the reload result comes back through onRefreshComplete.
        adapter.hiddenFootStatus();
        if (this.listener != null) {
            this.listener.onRefresh();
        }
    }

    public RefreshListener getListener() {
        return listener;
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public interface RefreshListener {
        void onLoading();

        void onRefresh();
    }


    private void checkListFull() {
        // Runs 30 ms later on the main thread. When the whole list fits on screen, no scroll can
        // reach the threshold, so the page is requested here; for example, with 5 items, positions
        // 0 and 4 are both completely visible.
        Observable.timer(30, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        final LinearLayoutManager llm = (LinearLayoutManager) listView.getLayoutManager();
                        if (needLoad &&
                                (llm.findFirstCompletelyVisibleItemPosition() == 0) &&
                                (llm.findLastCompletelyVisibleItemPosition() == listView.getAdapter().getItemCount() - 1)) {
                            needLoad = false;
                            listener.onLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });


    }

    public RecyclerView getListView() {
        return listView;
    }
}

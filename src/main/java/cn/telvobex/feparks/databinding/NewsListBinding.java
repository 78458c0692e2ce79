/*
 * Abstract holder for a swipe-refresh recycler view and a loading mask view, both project widgets.
 * The constructor stores them, as passed by a subclass, in public final fields for callers to
 * reach directly.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout news_list.
 */
public abstract class NewsListBinding extends ViewDataBinding {

    public final cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview;
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;

    protected NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview
        , cn.telvobex.support.view.LoadingMaskView loadingMaskView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
    }
}

/*
 * Abstract binding for a layout with a swipe-refresh recycler view and a loading mask, holding
 * both as final public fields that the subclass passes in after ViewDataBinding setup.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout base_recycler_view_activity.
 */
public abstract class BaseRecyclerViewActivityBinding extends ViewDataBinding {

    public final cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview;
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;

    /**
     * The views arrive already found by the subclass; this constructor only stores them.
     */
    protected BaseRecyclerViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview
        , cn.telvobex.support.view.LoadingMaskView loadingMaskView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
    }
}

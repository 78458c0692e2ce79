/*
 * Abstract binding for a layout with a SwipeRefreshRVVPRecyclerView and a loading mask, exposed as
 * final public fields that the subclass fills from its mapped views through the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout base_rvvp_recycler_view_fragment.
 */
public abstract class BaseRvvpRecyclerViewFragmentBinding extends ViewDataBinding {

    public final cn.telvobex.support.view.swiperefresh.SwipeRefreshRVVPRecyclerView listview;
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;

    protected BaseRvvpRecyclerViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telvobex.support.view.swiperefresh.SwipeRefreshRVVPRecyclerView listview
        , cn.telvobex.support.view.LoadingMaskView loadingMaskView
    ) {
        // The base setup runs first, and the two views are stored only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
    }
}

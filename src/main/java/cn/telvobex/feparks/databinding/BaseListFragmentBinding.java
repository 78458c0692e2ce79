/*
 * Abstract binding for a layout holding a swipe-refresh list and a loading mask, exposing both as
 * final fields and declaring one bindable variable, the list fragment. Subclasses supply the views
 * through the constructor and implement setFragment to store the variable.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout base_list_fragment.
 */
public abstract class BaseListFragmentBinding extends ViewDataBinding {

    public final cn.telvobex.support.view.swiperefresh.SwipeRefreshListView listview;
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;

    @Bindable
    protected cn.telvobex.support.component.BaseListFragment mFragment;

    protected BaseListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telvobex.support.view.swiperefresh.SwipeRefreshListView listview
        , cn.telvobex.support.view.LoadingMaskView loadingMaskView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
    }

    public abstract void setFragment(cn.telvobex.support.component.BaseListFragment Fragment);
}

/*
 * Declares the abstract binding for a list screen, holding an add button, a swipe-refresh recycler
 * view and a loading mask view as public final fields assigned once in the constructor.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout change_identity_list_activity.
 */
public abstract class ChangeIdentityListActivityBinding extends ViewDataBinding {

    public final android.widget.Button addAddressBtn;
    public final cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview;
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;

    /**
     * Views arrive already cast in button, list, mask order, which differs from the slot order the
     * subclass maps them from.
     */
    protected ChangeIdentityListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addAddressBtn
        , cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview
        , cn.telvobex.support.view.LoadingMaskView loadingMaskView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressBtn = addAddressBtn;
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
    }
}

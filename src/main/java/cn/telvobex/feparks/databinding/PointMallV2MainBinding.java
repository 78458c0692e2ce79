/*
 * Abstract binding that exposes seven views of a list screen as public final fields: a
 * swipe-refresh list, a loading mask, two toolbar containers with a title and an icon, and an
 * exchange text view. It declares no bindable variable.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

/**
 * Binding for layout point_mall_v2_main.
 */
public abstract class PointMallV2MainBinding extends ViewDataBinding {

    public final TextView integralExchange;
    public final SwipeRefreshRecyclerView listview;
    public final LoadingMaskView loadingMaskView;
    public final LinearLayout toolbarLayoutCustom;
    public final LinearLayout toolbarLeftLayout;
    public final TextView toolbarTitle;
    public final ImageView toolbarTitleIcon;

    /**
     * Each argument is stored as-is; the subclass supplies views from its slot array in parameter
     * order rather than slot order, so any reordering here must be matched there.
     */
    protected PointMallV2MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView integralExchange
        , SwipeRefreshRecyclerView listview
        , LoadingMaskView loadingMaskView
        , LinearLayout toolbarLayoutCustom
        , LinearLayout toolbarLeftLayout
        , TextView toolbarTitle
        , ImageView toolbarTitleIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.integralExchange = integralExchange;
        this.listview = listview;
        this.loadingMaskView = loadingMaskView;
        this.toolbarLayoutCustom = toolbarLayoutCustom;
        this.toolbarLeftLayout = toolbarLeftLayout;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleIcon = toolbarTitleIcon;
    }
}

/*
 * Abstract binding for the home floor banner layout that exposes the banner view and toolbar
 * layout as final fields, set once from the subclass constructor's mapped views.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout home_floor_banner_view.
 */
public abstract class HomeFloorBannerViewBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the mapped array.
     */
    public final cn.telvobex.support.view.banner.BannerView banner;
    public final android.widget.RelativeLayout toolbarLayout;

    protected HomeFloorBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telvobex.support.view.banner.BannerView banner
        , android.widget.RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.toolbarLayout = toolbarLayout;
    }
}

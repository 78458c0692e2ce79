/*
 * Abstract binding for a layout with a tab strip, a view pager and a loading mask; it exposes all
 * three as final fields, which the subclass supplies through the constructor after ViewDataBinding
 * setup.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout base_tab_fragment.
 */
public abstract class BaseTabFragmentBinding extends ViewDataBinding {

    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Parameters arrive as mask, tabs, then pager; the subclass maps its slots to this order.
     */
    protected BaseTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telvobex.support.view.LoadingMaskView loadingMaskView
        , android.support.design.widget.TabLayout tabs
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingMaskView = loadingMaskView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}

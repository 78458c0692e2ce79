/*
 * Holds the complaint screen's views as public final fields: a LoadingMaskView, a TabLayout, a
 * RelativeLayout toolbar and a ViewPager. Each is assigned once from the subclass constructor. No
 * bindable variables exist, so the binding gives typed access to these views only.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout complaint_main.
 */
public abstract class ComplaintMainBinding extends ViewDataBinding {

    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;
    public final android.support.design.widget.TabLayout tabs;
    public final android.widget.RelativeLayout toolbarLayout;
    public final android.support.v4.view.ViewPager viewPager;

    protected ComplaintMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telvobex.support.view.LoadingMaskView loadingMaskView
        , android.support.design.widget.TabLayout tabs
        , android.widget.RelativeLayout toolbarLayout
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingMaskView = loadingMaskView;
        this.tabs = tabs;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }
}

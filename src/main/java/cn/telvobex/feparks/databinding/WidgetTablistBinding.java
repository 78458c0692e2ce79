/*
 * Exposes the tab strip and the view pager of the tab list layout as public final fields, set once
 * by the protected constructor. Nothing here links the tabs to the pager, so that wiring is up to
 * the caller.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Binding for layout widget_tablist.
 */
public abstract class WidgetTablistBinding extends ViewDataBinding {

    public final TabLayout tabs;
    public final ViewPager viewPager;

    protected WidgetTablistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabs
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}

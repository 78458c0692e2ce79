/*
 * Abstract binding for shop_webview_activity that exposes three parts found by the subclass: the
 * fakeStatusBar view, the included toolbar as its own IncludeToolbarHeadNotBgLayoutBinding, and
 * the webWrap FrameLayout.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for layout shop_webview_activity.
 */
public abstract class ShopWebviewActivityBinding extends ViewDataBinding {

    public final View fakeStatusBar;
    public final IncludeToolbarHeadNotBgLayoutBinding toolbarLayout;
    public final FrameLayout webWrap;

    protected ShopWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View fakeStatusBar
        , IncludeToolbarHeadNotBgLayoutBinding toolbarLayout
        , FrameLayout webWrap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as a child of this one, so the toolbar's rebind requests
        // go through this parent.
        setContainedBinding(this.toolbarLayout);
        this.webWrap = webWrap;
    }
}

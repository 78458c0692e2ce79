/*
 * Holds typed references to the views of the webview_activity layout: a status-bar placeholder
 * view, a loading mask, an included toolbar binding, a progress bar and a WebView. A subclass
 * looks the views up and passes them to the constructor, which stores each in a final field.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import cn.telvobex.support.view.LoadingMaskView;

/**
 * Binding for layout webview_activity.
 */
public abstract class WebviewActivityBinding extends ViewDataBinding {

    public final View fakeStatusBar;
    public final LoadingMaskView loadingMaskView;
    public final IncludeToolbarHeadNotBgLayoutBinding toolbarLayout;
    public final ProgressBar webProgress;
    public final WebView webview;

    protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View fakeStatusBar
        , LoadingMaskView loadingMaskView
        , IncludeToolbarHeadNotBgLayoutBinding toolbarLayout
        , ProgressBar webProgress
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.loadingMaskView = loadingMaskView;
        this.toolbarLayout = toolbarLayout;
        // Marks this binding as the container of the toolbar binding, so rebind requests made by
        // the included layout are routed through this binding.
        setContainedBinding(this.toolbarLayout);
        this.webProgress = webProgress;
        this.webview = webview;
    }
}

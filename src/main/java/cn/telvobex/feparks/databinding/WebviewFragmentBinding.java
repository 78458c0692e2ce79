/*
 * Holds typed references to the progress bar and WebView of the webview_fragment layout, which the
 * constructor assigns once from views a subclass has already looked up.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Binding for layout webview_fragment.
 */
public abstract class WebviewFragmentBinding extends ViewDataBinding {

    public final ProgressBar webProgress;
    public final WebView webview;

    protected WebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar webProgress
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webProgress = webProgress;
        this.webview = webview;
    }
}

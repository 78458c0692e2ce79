/*
 * Abstract binding for the full webview fragment layout that holds final references to its
 * keyboard layout, progress bar and web view, filled once by the subclass constructor from the
 * mapped view array.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/* dbscreens1 */
/**
 * Binding for layout full_webview_fragment.
 */
public abstract class FullWebviewFragmentBinding extends ViewDataBinding {

    /**
     * Root view of the layout; the implementation passes bindings[0] here.
     */
    public final cn.telvobex.support.view.KeyboardLayout keyLayout;
    public final android.widget.ProgressBar webProgress;
    public final android.webkit.WebView webview;

    protected FullWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telvobex.support.view.KeyboardLayout keyLayout
        , android.widget.ProgressBar webProgress
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyLayout = keyLayout;
        this.webProgress = webProgress;
        this.webview = webview;
    }
}

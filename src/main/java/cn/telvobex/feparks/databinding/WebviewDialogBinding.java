/*
 * Holds typed references to the four views of the webview_dialog layout: agree and refuse text
 * views, a progress bar and a WebView. A subclass resolves the views from the inflated layout and
 * hands them to the constructor, which assigns each one to a final field.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding for layout webview_dialog.
 */
public abstract class WebviewDialogBinding extends ViewDataBinding {

    public final TextView agreeBtn;
    public final TextView refuseBtn;
    public final ProgressBar webProgress;
    public final WebView webView;

    protected WebviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreeBtn
        , TextView refuseBtn
        , ProgressBar webProgress
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeBtn = agreeBtn;
        this.refuseBtn = refuseBtn;
        this.webProgress = webProgress;
        this.webView = webView;
    }
}

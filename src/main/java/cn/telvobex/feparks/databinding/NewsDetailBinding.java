/*
 * Abstract holder for a title text view and a WebView. The constructor stores the two views,
 * passed in by a subclass, in public final fields for direct use.
 */
package cn.telvobex.feparks.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for layout news_detail.
 */
public abstract class NewsDetailBinding extends ViewDataBinding {

    public final android.widget.TextView title;
    public final android.webkit.WebView webView;

    protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.webView = webView;
    }
}

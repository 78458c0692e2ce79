/*
 * WebView client that keeps http and https links loading in the WebView and passes any other
 * scheme to an outside app through an ACTION_VIEW intent.
 */
package cn.telvobex.support.component.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页内 http/https 链接留在 WebView 中打开，其他协议（支付宝、微信等）交给外部应用
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is needed because the WebView's context need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the scheme, the error is logged and the URL still counts as
            // handled, so the WebView does not try to load it.
            e.printStackTrace();
        }
        return true;
    }
}

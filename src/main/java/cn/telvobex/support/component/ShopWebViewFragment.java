/*
 * Hosts a shop web page in a WebView and bridges it to native payment, file picking, location and
 * face-verification features. The page calls into Java through two JavaScript interfaces; the
 * `JsInteration` bridge dispatches on an action string to build server requests or start a payment
 * SDK directly. Server replies come back through `onResponse`, and payment results come back
 * through `MyHandler`, EventBus events and `onResume`. Each outcome is reported back to the page
 * by loading `javascript:` URLs such as `paySuccess()` and `payFail()`. `initFragment` must run
 * before any payment path, because it creates the handler and the WeChat API object those paths
 * use.
 */
package cn.telvobex.support.component;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import ccbspecialmarketpay.ccb.llbt.ccbpaylibrary.LoadCheckNotDeskUtils;

import cn.telvobex.MyApplication;
import cn.telvobex.changfu.R;
import cn.telvobex.changfu.wxapi.WXPayEntryActivity;
import cn.telvobex.feparks.databinding.WebviewFragmentBinding;
import cn.telvobex.feparks.function.pay.YFTPayActivity;
import cn.telvobex.feparks.model.eventbus.AddressSelectEvent;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.eventbus.HtmlReceiveEvent;
import cn.telvobex.feparks.model.eventbus.LocationSuccessEvent;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.eventbus.RefreshOpenKeyevent;
import cn.telvobex.feparks.model.eventbus.RefreshWebViewEvent;
import cn.telvobex.feparks.model.eventbus.WEIXINKeyevent;
import cn.telvobex.feparks.model.eventbus.WechatPayCallbackEvent;
import cn.telvobex.feparks.model.eventbus.ZHIFUBAOKeyevent;
import cn.telvobex.feparks.model.jsvo.CCPayBean;
import cn.telvobex.feparks.model.jsvo.ProduceJson;
import cn.telvobex.feparks.model.protocol.GenerateOrderResponse;
import cn.telvobex.feparks.model.protocol.GenerateShopOrderRequest;
import cn.telvobex.feparks.model.protocol.GenerateTeteleShopOrderRequest;
import cn.telvobex.feparks.model.protocol.GetPrepayIdResponse;
import cn.telvobex.feparks.model.protocol.GetShopPrepayIdRequest;
import cn.telvobex.feparks.model.protocol.LoginResponse;
import cn.telvobex.feparks.model.protocol.pay.YqShoppingOrderRequest;
import cn.telvobex.feparks.model.protocol.pay.YqShoppingOrderResponse;
import cn.telvobex.feparks.model.protocol.pay.YqShoppingOrderShopRequest;
import cn.telvobex.feparks.model.protocol.pay.YqShoppingOrderTestRequest;
import cn.telvobex.feparks.model.protocol.setting.ChangeIdentityRequest;
import cn.telvobex.feparks.model.vo.OrderInfo;
import cn.telvobex.feparks.utils.JStoIntentUtils;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.webview.FEParksJSInterface;
import cn.telvobex.support.component.webview.MyWebViewClient;
import cn.telvobex.support.component.webview.WBH5FaceVerifySDK;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.cookie.WebViewCookieInject;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.pay.ali.PayResult;
import cn.telvobex.support.pay.wechat.Constants;
import cn.telvobex.support.utils.GsonUtils;
import cn.telvobex.support.utils.PackageManagerUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.WebViewUtils;

import com.alipay.sdk.app.PayTask;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayAliPlatform;
import com.ccb.ccbnetpay.platform.CcbPayWechatPlatform;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhihu.matisse.Matisse;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
@SuppressWarnings({"ConstantConditions"})
public class ShopWebViewFragment extends NewBaseFragment<WebviewFragmentBinding> {
    // Bundle key under which `newInstance` stores the start URL; `initFragment` and the
    // `HtmlReceiveEvent` handler read it back.
    private static final String URL = "url";
    // Fragment of the sign-on page address; when the page the back key would return to contains
    // it, the fragment closes instead of going back.
    private static final String AUTH_URL = "shop.example/wap/sso.html";
    // Request code that ties the image chooser started by `openImageChooserActivity` to its result
    // in `onActivityResult`.
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    // Notify URL taken from the last ALIPAY, TETELEALIPAY or GENERALSHOPALIPAY call; only the
    // `GenerateShopOrderRequest` reply copies it back onto the order response.
    private String sUrl = "";

    // Single-URI file callback from the pre-Lollipop `openFileChooser` overloads; it is answered
    // once and then set back to null.
    private ValueCallback<Uri> uploadMessage;
    // Multi-URI file callback from `onShowFileChooser`; when both are set, `onActivityResult`
    // answers this one first.
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private FEParksJSInterface feParksJSInterface;

    // `what` value used by both Alipay worker threads when they post their result string to
    // `mHandler`.
    private static final int SDK_PAY_FLAG = 1;
    // Created only in `initFragment`, and only when a URL argument exists; `payForAli` and
    // `payForAliByDNJ` post to it.
    private MyHandler mHandler;
    private Thread payThread;
    private IWXAPI api;
    // Set only by the CCBPAY "alipay" branch; while true, `onResume` reloads `frontUrl` after the
    // external browser returns.
    private boolean isAliPay = false;

    private ShopWebViewActivity.OnNotifyTitleListener mListener;
    // Page to show after a CCBPAY payment; it is stored for every payType, but `onResume` loads it
    // only when `isAliPay` is true, and then clears it.
    private String frontUrl;
    // Result listener shared by the `ZHIFUBAOKeyevent` and `WEIXINKeyevent` payment flows; it is
    // built in `webVeiwSetting`, and both outcomes only show a toast.
    private CcbPayResultListener CCBPaylistener;

    public void setListener(ShopWebViewActivity.OnNotifyTitleListener listener) {
        this.mListener = listener;
    }

    // Receives Alipay results on the thread that owns its looper and holds the fragment through a
    // `WeakReference`, so a queued message does not keep the fragment reachable.
    private static class MyHandler extends Handler {
        private final WeakReference<ShopWebViewFragment> mFrg;

        MyHandler(ShopWebViewFragment fragment) {
            mFrg = new WeakReference<>(fragment);
        }

        public void handleMessage(Message msg) {
            ShopWebViewFragment frg = mFrg.get();
            // If the fragment has already been collected, the payment result is dropped without
            // any page callback.
            if (frg == null) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    Log.e("Test", "resultInfo==" + payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    Log.e("Test", "resultStatus===" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        frg.onPaySuccess();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果还在等待确认，此时不提示
                        if (TextUtils.equals(resultStatus, "8000")) {
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(frg.getActivity(), "您已取消支付", Toast.LENGTH_SHORT).show();
                        } else {
                            // Any other status shows a generic error if the Alipay client is
                            // installed, and otherwise asks the user to install it.
                            if (PackageManagerUtils.isZhifubaoAvilible(frg.getActivity()))
                                Toast.makeText(frg.getActivity(), R.string.error_pay, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(frg.getActivity(), "请安装支付宝客户端!", Toast.LENGTH_SHORT).show();
                        }
                        // Every status other than 9000, including the pending 8000, reports
                        // `payFail()` to the page.
                        frg.onPayFail();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    // Bound to the looper of the thread that creates the fragment. The JavaScript bridge methods
    // run on another thread, so they send an empty message here to show the loading dialog; the
    // message content is ignored.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showLoadingDialog();
        }
    };

    // Only used as the `what` of the dialog message; the `handler` above shows the dialog whatever
    // the value.
    private static int SHOWDIALOG = 1;

    // The URL goes into the arguments bundle under `URL`. The title listener is set on the
    // instance directly.
    public static ShopWebViewFragment newInstance(String url, ShopWebViewActivity.OnNotifyTitleListener listener) {
        ShopWebViewFragment fragment = new ShopWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    public WebView getWebView() {
        return binding.webview;
    }

    // Loads the event URL only when the fragment was started without a URL or with a blank one.
    // `reloadWebView` also clears the history, so the back key does not return to the blank start.
    public void onEventMainThread(HtmlReceiveEvent event) {
        if (getArguments().get(URL) == null || StringUtils.isBlank(getArguments().get(URL).toString())) {
            reloadWebView(event.getUrl());
        }
    }

    public void onEventMainThread(PaySuccessEvent event) {
        onPaySuccess();
    }

    public void onEventMainThread(LocationSuccessEvent event) {
        // The address is turned into text with `String.valueOf` and then quoted and escaped by
        // Gson into a JavaScript string literal. Latitude and longitude are placed raw inside
        // single quotes, so an address of `a"b` arrives as `"a\"b"`.
        binding.webview.loadUrl("javascript:sendLocation(" + new Gson().toJson(String.valueOf(event.getAddress())) + ",'" + event.getLatitude() + "','" + event.getLongitude() + "')");
    }

    private void onPaySuccess() {
        binding.webview.loadUrl("javascript:paySuccess()");
    }

    @Override
    public void initFragment() {
        // The fragment registers with EventBus for the `onEventMainThread` handlers below, which
        // payment and address screens use to report back.
        EventBus.getDefault().register(this);
        webVeiwSetting(binding.webview);
        if (getArguments() != null) {
            Object o = getArguments().get(URL);
            if (o != null) {

                // Face-verification bridging is applied after `webVeiwSetting` and before the
                // first page load, whenever a URL argument is present, even a blank one.
                faceVerify();

                if (StringUtils.isNotBlank(getArguments().get(URL).toString())) {
                    WebViewCookieInject.loadUrl(binding.webview, getArguments().get(URL).toString());
                }
                // The back key first walks WebView history and only closes the page when there is
                // nothing to go back to or the previous page is the sign-on page.
                binding.webview.setOnKeyListener((v, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {// 表示按返回键
                        // 时的操作
                        if (binding.webview != null && binding.webview.canGoBack()) {

                            String backUrl = WebViewUtils.getBackUrl(binding.webview);
                            // A blank or null back URL is not checked against `AUTH_URL`; the
                            // WebView simply goes back.
                            if (!StringUtils.isNotBlank(backUrl))
                                binding.webview.goBack();// 后退
                            else if (backUrl.contains(AUTH_URL)) {// 已返回到登录页面
                                closePage();
                                getActivity().onBackPressed();

                            } else {
                                binding.webview.goBack();// 后退
                            }

                            // Consuming the key stops the activity from also handling this press.
                            return true;// 已处理
                        }
                        // When there is no history, the page is told to close through
                        // `closePage()`, and then the activity handles back.
                        closePage();
                        getActivity().onBackPressed();
                        return true;
                    }
                    // Key-up events and keys other than back are handed to the activity's
                    // `onKeyDown`.
                    return getActivity().onKeyDown(keyCode, event);
                });
                // These two objects exist only on this branch. The Alipay paths need `mHandler`,
                // and all WeChat paths need `api` to be non-null.
                mHandler = new MyHandler(this);
                api = WXAPIFactory.createWXAPI(getActivity(), null);
            }
        }
    }

    private void webVeiwSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Appends an app marker to the default agent; with version code 42 the agent ends in "
        // FE.Feparks/Android/42".
        String customUserAgent = settings.getUserAgentString() + " FE.Feparks" + "/Android/" + MyApplication.getVersionCode();
        settings.setUserAgentString(customUserAgent);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setNeedInitialFocus(false);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // The cache mode makes every load go to the network, although an app cache path is still
        // configured below.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        settings.setJavaScriptEnabled(true);
        settings.setLightTouchEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setLoadWithOverviewMode(true);// 设置webview推荐使用的窗口，使html界面自适应屏幕
        settings.setUseWideViewPort(true);// 设置webview推荐使用的窗口

        if (Build.VERSION.SDK_INT >= 21) {
            // The mixed-content setting only exists from API 21, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        settings.setAllowFileAccessFromFileURLs(false); // 是否允许通过file url加载的Javascript读取其他的本地文件
        settings.setAllowUniversalAccessFromFileURLs(false); // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)

        webView.setVerticalScrollbarOverlay(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.requestFocusFromTouch();
        // 设置setWebChromeClient对象
        webView.setWebChromeClient(new FEWebChromeClient());
        webView.setWebViewClient(new ShopWebViewClient());
        // Two bridges are exposed: `window.androidJS` for the payment and navigation dispatcher,
        // and `window.FEParksJSInterface`, which also receives picked photos from
        // `onActivityResult`.
        webView.addJavascriptInterface(new JsInteration(), "androidJS");
        feParksJSInterface = new FEParksJSInterface(getActivity(), this);
        webView.addJavascriptInterface(feParksJSInterface, "FEParksJSInterface");

        //建行支付结果回调
        CCBPaylistener = new CcbPayResultListener() {
            @Override
            public void onSuccess(Map<String, String> map) {
                ToastUtils.showToast("接口请求成功" + map);
            }

            @Override
            public void onFailed(String s) {
                ToastUtils.showToast(s);
            }
        };
    }

    private void faceVerify() {
        // 调用此接口实现WebView与人脸核身sdk的桥接
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(binding.webview, getContext());
    }

    private void closePage() {
        // Asks the page to run its own `closePage()` before the activity leaves; this does nothing
        // when the WebView is already gone.
        if (binding.webview != null) {
            binding.webview.loadUrl("javascript:closePage()");
        }
    }

    // Hides the progress bar when a page finishes and refuses to load pages whose certificate
    // check fails.
    public class ShopWebViewClient extends MyWebViewClient {
        /**
         * 页面完成时，调用此方法
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.webProgress.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) { // 证书校验失败时取消加载
            // Cancelling the handler stops the load of a page with a certificate error; it is
            // never continued.
            handler.cancel();
        }
    }

    public class FEWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Shows JavaScript `alert()` as a native dialog. The page's script waits until
            // `result.confirm()` is called.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> result.confirm());
            // The dialog cannot be dismissed without a button, so the JavaScript result is always
            // resolved.
            builder.setCancelable(false);
            builder.create();
            builder.show();
            // Returning true tells the WebView the app shows the dialog itself.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> result.confirm());
            // Cancel maps to `result.cancel()`, so `confirm()` in the page returns false.
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> result.cancel());
            builder.setCancelable(false);
            builder.create();
            builder.show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it with that value, so it reappears
            // for each new load.
            if (newProgress == 100) {
                binding.webProgress.setVisibility(View.GONE);
            } else {
                binding.webProgress.setVisibility(View.VISIBLE);
                binding.webProgress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The user's choice is delivered later through `callback` from the dialog buttons in
            // `askLocation`.
            askLocation(getActivity(), origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Forwards each page title to the hosting activity through the listener given to
            // `newInstance`, if one was set.
            super.onReceivedTitle(view, title);
            if (mListener != null) {
                mListener.notify(title);
            }
        }

        /**
         * Older WebViews call these overloads by name rather than through `onShowFileChooser`. The
         * face SDK gets the first chance to handle a video request, and any other request opens
         * the image chooser.
         */
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, getActivity())) {
                return;
            }
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg, acceptType, getActivity())) {
                return;
            }
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        // For Android 5.0+
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // On API 21 and above, the face SDK may take the request. Otherwise the callback is
            // kept until `onActivityResult` answers it.
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, getActivity(), fileChooserParams)) {
                return true;
            }
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            // Returning true means the callback will be invoked later; `onActivityResultAboveL`
            // always calls it, with null on cancel.
            return true;
        }
    }

    private void openImageChooserActivity() {
        // Only images that can be opened as a stream are offered, whatever `accept` type the page
        // requested.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    // Methods here are called from page JavaScript on the WebView's bridge thread, not the main
    // thread.
    public class JsInteration {
        @JavascriptInterface
        public void onSumResult(int result) {
        }

        // 页面调用，按 action 分发支付或跳转，param 为对应的 json
        @JavascriptInterface
        public void runOnAndroidJavaScript(String action, String param) {

            // Each action builds its request from the JSON in `param`. Server-backed actions
            // finish in `onResponse`, and the DNJ actions start the payment SDK directly from the
            // page's data.
            if ("ALIPAY".equals(action)) {
                ProduceJson produceJson = new Gson().fromJson(param, ProduceJson.class);
                sUrl = produceJson.getNotify_url();
                getOrderForAli(produceJson.getOut_trade_no(), produceJson.getBody(), produceJson.getSubject(), produceJson.getTotal_fee(), produceJson.getNotify_url());

            } else if ("WEIXINPAY".equals(action)) {
                ProduceJson produceJson = new Gson().fromJson(param, ProduceJson.class);
                getOrderForWeChat(produceJson);
            } else if ("undefined".equals(action)) {
                ProduceJson produceJson = new Gson().fromJson(param, ProduceJson.class);
                getOrderForGeneralshopweixinpay(produceJson);
            } else if ("YQPAY".equals(action)) {
                // The three YQPAY variants each parse `param` into their own request class so that
                // `onResponse` can tell them apart by type. `onResponse` hides the dialog shown
                // here.
                YqShoppingOrderRequest yqShoppingOrderRequest = new Gson().fromJson(param, YqShoppingOrderRequest.class);
                request4Https(yqShoppingOrderRequest, YqShoppingOrderResponse.class);
                handler.sendEmptyMessage(SHOWDIALOG);
            } else if ("DNJWEIXINPAY".equals(action)) {
                // The page supplies the full prepay data itself, so no server round trip happens
                // before the WeChat client opens.
                payForWeChat2(param);
            } else if ("DNJALIPAY".equals(action)) {
                payForAliByDNJ(param);
            } else if ("TETELEALIPAY".equals(action)) {
                ProduceJson produceJson = new Gson().fromJson(param, ProduceJson.class);
                sUrl = produceJson.getNotify_url();
                // The ALIPAY variants also pass `detail`, the page signature and the nonce, which
                // the server order request carries with the `tetele` shop type.
                getOrderForTELELEAli(produceJson.getOut_trade_no(), produceJson.getBody(), produceJson.getSubject(), produceJson.getTotal_fee(), produceJson.getNotify_url(), produceJson.getDetail(), produceJson.getSign(), produceJson.getNonce_str());
            } else if ("TETELEWEIXINPAY".equals(action)) {
                ProduceJson produceJson = new Gson().fromJson(param, ProduceJson.class);
                getOrderForTELELEWeChat(produceJson);
            } else if ("TETELEYQPAY".equals(action)) {
                YqShoppingOrderTestRequest yqShoppingOrderRequest = new Gson().fromJson(param, YqShoppingOrderTestRequest.class);
                request4Https(yqShoppingOrderRequest, YqShoppingOrderResponse.class);
                handler.sendEmptyMessage(SHOWDIALOG);
            } else if ("GENERALSHOPALIPAY".equals(action)) {
                ProduceJson produceJson = new Gson().fromJson(param, ProduceJson.class);
                sUrl = produceJson.getNotify_url();
                getOrderForGeneralshopalipay(produceJson.getOut_trade_no(), produceJson.getBody(), produceJson.getSubject(), produceJson.getTotal_fee(), produceJson.getNotify_url(), produceJson.getDetail(), produceJson.getSign(), produceJson.getNonce_str(), produceJson.getSignData());

            } else if ("GENERALSHOPWEIXINPAY".equals(action)) {
                ProduceJson produceJson = new Gson().fromJson(param, ProduceJson.class);
                getOrderForGeneralshopweixinpay(produceJson);
            } else if ("GENERALSHOPYQPAY".equals(action)) {
                YqShoppingOrderShopRequest yqShoppingOrderShopRequest = new Gson().fromJson(param, YqShoppingOrderShopRequest.class);
                request4Https(yqShoppingOrderShopRequest, YqShoppingOrderResponse.class);
                handler.sendEmptyMessage(SHOWDIALOG);
            } else if ("CCBPAY".equals(action)) {
                // `getPayType()` is compared with `equals` on the parsed value. An unknown payType
                // does nothing except store `frontUrl`.
                CCPayBean ccPayBean = new Gson().fromJson(param, CCPayBean.class);
                if (ccPayBean.getPayType().equals("ccb")) {
                    // The order number goes to the CCB library with a fixed channel code per
                    // payType, and `isAliPay` is cleared so `onResume` does not reload.
                    LoadCheckNotDeskUtils.getInstance(getActivity()).pay(ccPayBean.getPy_Ordr_No(), "03");
                    isAliPay = false;
                } else if (ccPayBean.getPayType().equals("unionpay")) {
                    LoadCheckNotDeskUtils.getInstance(getActivity()).pay(ccPayBean.getPy_Ordr_No(), "04");
                    isAliPay = false;
                } else if (ccPayBean.getPayType().equals("alipay")) {
                    // The payment URL is opened outside the app; when the user comes back,
                    // `onResume` loads `frontUrl`.
                    isAliPay = true;
                    startIntentUrl(getActivity(), ccPayBean.getUrl());
                } else if (ccPayBean.getPayType().equals("wechat")) {
                    isAliPay = false;
                    ToastUtils.showToast("暂未开通该支付，请选择其他支付方式");
                }
                frontUrl = ccPayBean.getFrontUrl();
            } else {
                // Any other action is mapped to a native screen by `JStoIntentUtils` and started
                // from this fragment.
                Intent intent = JStoIntentUtils.getIntent(getActivity(), action, param);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, after a CCBPAY "alipay" payment with a non-blank front URL, the first
        // resume loads that URL with cookies. The URL is then cleared so later resumes do nothing.
        if (StringUtils.isNotBlank(frontUrl) && isAliPay) {
            WebViewCookieInject.loadUrl(binding.webview, frontUrl);
            frontUrl = "";
        }
    }

    public void startIntentUrl(Activity context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        // `NEW_TASK` lets the browser or payment app open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    @Override
    protected void onFailure(Request originRequest, String errorCode, String message) {
        super.onFailure(originRequest, errorCode, message);

    }

    protected void reloadWebView(String url) {
        // Clearing history first means the back key cannot return to pages of the previous URL.
        binding.webview.clearHistory();
        WebViewCookieInject.loadUrl(binding.webview, url);
    }

    // Builds the basic server order request; its reply comes back in `onResponse` and goes on to
    // `payForAli` with `sUrl` restored.
    private void getOrderForAli(String out_trade_no, String body, String subject, String total_fee, String notify_url) {
        GenerateShopOrderRequest generateOrderRequest = new GenerateShopOrderRequest();
        generateOrderRequest.setTotal_fee(total_fee);
        generateOrderRequest.setNotify_url(notify_url);
        generateOrderRequest.setBody(body);
        generateOrderRequest.setSubject(subject);
        generateOrderRequest.setOut_trade_no(out_trade_no);
        request(generateOrderRequest, GenerateOrderResponse.class);
    }

    private void getOrderForTELELEAli(String out_trade_no, String body, String subject, String total_fee, String notify_url, String detail, String sign, String nonce_str) {
        // Same order request plus the page's `detail`, `sign` and nonce, tagged with shop type
        // `tetele`.
        GenerateTeteleShopOrderRequest generateOrderRequest = new GenerateTeteleShopOrderRequest();
        generateOrderRequest.setTotal_fee(total_fee);
        generateOrderRequest.setNotify_url(notify_url);
        generateOrderRequest.setBody(body);
        generateOrderRequest.setSubject(subject);
        generateOrderRequest.setOut_trade_no(out_trade_no);
        generateOrderRequest.setShop_type("tetele");
        generateOrderRequest.setDetail(detail);
        generateOrderRequest.setSign(sign);
        generateOrderRequest.setNonce_str(nonce_str);
        request(generateOrderRequest, GenerateOrderResponse.class);
    }

    private void getOrderForGeneralshopalipay(String out_trade_no, String body, String subject, String total_fee, String notify_url, String detail, String sign, String nonce_str, String signData) {
        // Like the tetele request, but tagged `general_pay` and also carrying `signData`.
        GenerateTeteleShopOrderRequest generateOrderRequest = new GenerateTeteleShopOrderRequest();
        generateOrderRequest.setTotal_fee(total_fee);
        generateOrderRequest.setNotify_url(notify_url);
        generateOrderRequest.setBody(body);
        generateOrderRequest.setSubject(subject);
        generateOrderRequest.setOut_trade_no(out_trade_no);
        generateOrderRequest.setShop_type("general_pay");
        generateOrderRequest.setSignData(signData);
        generateOrderRequest.setDetail(detail);
        generateOrderRequest.setSign(sign);
        generateOrderRequest.setNonce_str(nonce_str);
        request(generateOrderRequest, GenerateOrderResponse.class);
    }

    private void getOrderForGeneralshopweixinpay(ProduceJson produceJson) {
        // The WeChat client is checked before the server request, so no prepay ID is requested
        // when it is missing.
        if (api.isWXAppInstalled()) {
            GetShopPrepayIdRequest getPrepayIdRequest = new GetShopPrepayIdRequest();
            // The general-shop request sends only the shop type and the signed data; the server is
            // left to derive the order details.
            getPrepayIdRequest.setShop_type("general_pay");
            getPrepayIdRequest.setSignData(produceJson.getSignData());
            // 请求预支付ID
            request(getPrepayIdRequest, GetPrepayIdResponse.class);
        } else {
            Toast.makeText(getActivity(), "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        }
    }

    private void getOrderForTELELEWeChat(ProduceJson produceJson) {
        if (api.isWXAppInstalled()) {
            GetShopPrepayIdRequest getPrepayIdRequest = new GetShopPrepayIdRequest();
            getPrepayIdRequest.setSubject(produceJson.getSubject());
            getPrepayIdRequest.setBody(produceJson.getBody());
            getPrepayIdRequest.setNotify_url(produceJson.getNotify_url());
            getPrepayIdRequest.setOut_trade_no(produceJson.getOut_trade_no());// 流水号唯一不能重复；
            getPrepayIdRequest.setNonce_str(produceJson.getNonce_str());
            getPrepayIdRequest.setTime_start(produceJson.getTime_start());
            // The fee goes up as whole units: the float is cast to int, so "12.5" becomes "12".
            getPrepayIdRequest.setTotal_fee(((int) Float.parseFloat(produceJson.getTotal_fee())) + "");
            getPrepayIdRequest.setShop_type("tetele");
            getPrepayIdRequest.setDetail(produceJson.getDetail());
            getPrepayIdRequest.setSign(produceJson.getSign());
            // 请求预支付ID
            request(getPrepayIdRequest, GetPrepayIdResponse.class);
        } else {
            Toast.makeText(getActivity(), "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        }
    }

    private void getOrderForWeChat(ProduceJson produceJson) {
        if (api.isWXAppInstalled()) {
            GetShopPrepayIdRequest getPrepayIdRequest = new GetShopPrepayIdRequest();
            getPrepayIdRequest.setSubject(produceJson.getSubject());
            getPrepayIdRequest.setBody(produceJson.getBody());
            getPrepayIdRequest.setNotify_url(produceJson.getNotify_url());
            getPrepayIdRequest.setOut_trade_no(produceJson.getOut_trade_no());// 流水号唯一不能重复；
            getPrepayIdRequest.setNonce_str(produceJson.getNonce_str());
            getPrepayIdRequest.setTime_start(produceJson.getTime_start());
            // The fee is converted to hundredths before truncation, so "12.5" becomes "1250".
            getPrepayIdRequest.setTotal_fee(((int) (Float.parseFloat(produceJson.getTotal_fee()) * 100)) + "");
            // 请求预支付ID
            request(getPrepayIdRequest, GetPrepayIdResponse.class);
        } else {
            Toast.makeText(getActivity(), "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResponse(Request originRequest, Response response) {
        super.onResponse(originRequest, response);
        // The dialog is hidden for every reply, including those shown by the YQPAY actions.
        hiddenLoadingDialog();
        // The branches are tested in order, so a reply is handled by the first `instanceof` that
        // matches its request.
        if (originRequest instanceof GenerateShopOrderRequest) {
            GenerateOrderResponse generateOrderResponse = (GenerateOrderResponse) response;
            // The notify URL saved when the page called ALIPAY is put back on the response before
            // `payForAli` uses it.
            generateOrderResponse.setNotify_url(sUrl);
            payForAli(generateOrderResponse);
        } else if (originRequest instanceof GenerateTeteleShopOrderRequest) {
            GenerateOrderResponse generateOrderResponse = (GenerateOrderResponse) response;
            payForAli(generateOrderResponse);
        } else if (originRequest instanceof GetShopPrepayIdRequest) {
            final GetPrepayIdResponse getPrepayIdResp = (GetPrepayIdResponse) response;
            // The app ID from the server is stored globally before the WeChat client is called.
            Constants.APP_ID = getPrepayIdResp.getAppid();
            payForWeChat(getPrepayIdResp);
        } else if (originRequest instanceof YqShoppingOrderRequest) {
            YqShoppingOrderResponse yqShoppingOrderResponse = (YqShoppingOrderResponse) response;
            YqShoppingOrderRequest yqShoppingOrderRequest = (YqShoppingOrderRequest) originRequest;
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setActual_fee(yqShoppingOrderResponse.getActual_fee());
            orderInfo.setOrder_id(yqShoppingOrderResponse.getOrder_id());
            orderInfo.setMch_name(yqShoppingOrderResponse.getMch_name());
            orderInfo.setDetail(yqShoppingOrderResponse.getDetail());
            // The three YQPAY replies differ only in the `pay_type` extra: the plain one passes
            // null, and the test and shop variants pass a tetele marker.
            Intent intent = YFTPayActivity.newIntent(getActivity(), GsonUtils.vo2Json(orderInfo), null);
            startActivity(intent);
        } else if (originRequest instanceof YqShoppingOrderTestRequest) {
            YqShoppingOrderResponse yqShoppingOrderResponse = (YqShoppingOrderResponse) response;
            YqShoppingOrderTestRequest yqShoppingOrderTestRequest = (YqShoppingOrderTestRequest) originRequest;
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setActual_fee(yqShoppingOrderResponse.getActual_fee());
            orderInfo.setOrder_id(yqShoppingOrderResponse.getOrder_id());
            orderInfo.setMch_name(yqShoppingOrderResponse.getMch_name());
            orderInfo.setDetail(yqShoppingOrderResponse.getDetail());
            // This builds a JSON object of the form {"pay_type":"<PAY_TYPE_TETELE>"} as the second
            // intent argument.
            String pay_type = "{\"pay_type\":\"" + OrderInfo.PAY_TYPE_TETELE + "\"}";
            Intent intent = YFTPayActivity.newIntent(getActivity(), GsonUtils.vo2Json(orderInfo), pay_type);
            startActivity(intent);
        } else if (originRequest instanceof YqShoppingOrderShopRequest) {
            YqShoppingOrderResponse yqShoppingOrderResponse = (YqShoppingOrderResponse) response;
            YqShoppingOrderShopRequest yqShoppingOrderShopRequest = (YqShoppingOrderShopRequest) originRequest;
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setActual_fee(yqShoppingOrderResponse.getActual_fee());
            orderInfo.setOrder_id(yqShoppingOrderResponse.getOrder_id());
            orderInfo.setMch_name(yqShoppingOrderResponse.getMch_name());
            orderInfo.setDetail(yqShoppingOrderResponse.getDetail());
            String pay_type = "{\"pay_type\":\"" + OrderInfo.PAY_TYPE_TETELE + "\"}";
            Intent intent = YFTPayActivity.newIntent(getActivity(), GsonUtils.vo2Json(orderInfo), pay_type);
            startActivity(intent);
        } else if (originRequest instanceof ChangeIdentityRequest) {
            if (binding.webview != null) {
                // After an identity change, the page is told to refresh its open-key display.
                binding.webview.loadUrl("javascript:showOpenKey()");
            }
        }
    }

    // Copies the server's prepay fields one to one into a WeChat `PayReq`. The result returns
    // through `WXPayEntryActivity` and then the `WechatPayCallbackEvent` handler.
    private void payForWeChat(GetPrepayIdResponse getPrepayIdResp) {
        PayReq req = new PayReq();
        req.appId = getPrepayIdResp.getAppid();
        req.partnerId = getPrepayIdResp.getMch_id();
        req.prepayId = getPrepayIdResp.getPrepay_id();
        req.nonceStr = getPrepayIdResp.getNonce_str();
        req.timeStamp = getPrepayIdResp.getTimestamp();
        req.packageValue = getPrepayIdResp.getPackageValue();
        req.sign = getPrepayIdResp.getSign();
        api.sendReq(req);
        // Set after `sendReq`, so the entry activity sees the type this flow uses when the WeChat
        // result returns.
        WXPayEntryActivity.CURRENT_TYPE = WXPayEntryActivity.TYPE;
    }

    private void payForWeChat2(String param) {
        Gson gson = new Gson();
        // The page's JSON must use the same field names as the server prepay response, because
        // Gson maps them directly.
        final GetPrepayIdResponse getPrepayIdResp = gson.fromJson(param, GetPrepayIdResponse.class);
        Constants.APP_ID = getPrepayIdResp.getAppid();
        PayReq req = new PayReq();
        req.appId = getPrepayIdResp.getAppid();
        req.partnerId = getPrepayIdResp.getMch_id();
        req.prepayId = getPrepayIdResp.getPrepay_id();
        req.nonceStr = getPrepayIdResp.getNonce_str();
        req.timeStamp = getPrepayIdResp.getTimestamp();
        req.packageValue = getPrepayIdResp.getPackageValue();
        req.sign = getPrepayIdResp.getSign();
        api.sendReq(req);
        WXPayEntryActivity.CURRENT_TYPE = WXPayEntryActivity.TYPE;
    }

    private void payForAli(GenerateOrderResponse orderResponse) {
        // `PayTask.pay` blocks until the Alipay flow ends, so it runs on a new thread. The result
        // string reaches `MyHandler` through `mHandler`.
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            String result = alipay.pay(orderResponse.getOrderInfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 在子线程中调用支付
        payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payForAliByDNJ(final String info) {
        // Same flow as `payForAli`, but the page supplies the signed order string directly.
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            String result = alipay.pay(info, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 在子线程中调用支付
        payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before `destroy()`, as WebView requires.
        if (binding.webview != null) {
            ((ViewGroup) binding.webview.getParent()).removeView(binding.webview);
            binding.webview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.webview_fragment;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The face SDK sees every result first; when it claims one, neither the photo nor the file
        // chooser is answered here.
        if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)) {
            return;
        }

        // 选取图片
        if (resultCode == -1 && requestCode == 500) {
            // `-1` is `Activity.RESULT_OK`. Request code 500 results are read with Matisse and
            // sent to the JS interface as path strings.
            List<String> images = Matisse.obtainPathResult(data);
            feParksJSInterface.onPickPhotoSuccess(images);
        }

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A chooser result with no pending callback is ignored.
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            // A result of null is sent on cancel or when there is no data, which frees the page's
            // file input for another attempt.
            Uri result = data == null || resultCode != -1 ? null : data.getData();

            // The Lollipop callback wins when both exist. The single-URI callback is answered only
            // when no multi-URI callback is pending.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                // Each callback is cleared after use, so it is answered at most once.
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // This guard repeats the caller's checks so the method can be called on its own.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        // Multiple picks come in `ClipData`. A non-null data string then replaces that array with
        // a single URI, so with both set, only the data string is returned.
        if (resultCode == -1 && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{ Uri.parse(dataString) };
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared so the next `onShowFileChooser` starts fresh.
        uploadMessageAboveL = null;
    }

    public void onUploadFileSuccess(String id) {
        // The ID is placed inside single quotes as given; the page's `uploadFileSuccess` receives
        // it as a string.
        binding.webview.loadUrl("javascript:uploadFileSuccess('" + id + "')");
    }

    @Override
    protected void onUploadFailure(FileRequest originRequest, String errorCode, String message) {
        super.onUploadFailure(originRequest, errorCode, message);
        hiddenLoadingDialog();
    }

    @Override
    protected void onUploadResponse(FileRequest originRequest, Response response) {
        super.onUploadResponse(originRequest, response);
        hiddenLoadingDialog();
    }

    @Override
    protected void onUploadUrlReturn(FileRequest originRequest, final AttachmentUpdateResponse response) {
        // The upload URL callback may arrive off the main thread. `Observable.just` with
        // `observeOn(mainThread)` moves the WebView call to the main thread.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> onUploadFileSuccess(response.getId()));
    }


    public void onEventMainThread(CancelOrderEvent event) {
        // A cancelled order is reported to the page the same way as a failed Alipay result.
        onPayFail();
    }

    public void onEventMainThread(WechatPayCallbackEvent event) {
        // A WeChat callback event is always reported as success; any check of the result has to
        // happen before the event is posted.
        onPaySuccess();
    }

    public void onEventMainThread(RefreshWebViewEvent event) {
        // A refresh request from elsewhere also runs the page's `paySuccess()`.
        onPaySuccess();
    }


    private void onPayFail() {
        binding.webview.loadUrl("javascript:payFail()");
    }

    public void onEventMainThread(final AddressSelectEvent event) {
        Gson gson = new Gson();
        String aeJson = gson.toJson(event);
        if (binding.webview != null) {

            // Each field goes through `String.valueOf` before Gson quoting, so a null phone
            // reaches the page as the text "null", not as JavaScript null.
            binding.webview.loadUrl("javascript:getAddressAndroid(" + gson.toJson(String.valueOf(event.getContactor_name())) + "," + gson.toJson(String.valueOf(event.getPhone())) + "," + gson.toJson(String.valueOf(event.getAddress())) + ")");
        }
    }

    public void onEventMainThread(RefreshOpenKeyevent keyevent) {
        // The reply is matched in `onResponse` by `ChangeIdentityRequest`, which then calls the
        // page's `showOpenKey()`.
        ChangeIdentityRequest request = new ChangeIdentityRequest(1);
        request.setId(keyevent.getId());
        request(request, LoginResponse.class);
    }

    public void onEventMainThread(ZHIFUBAOKeyevent keyevent) {
        String id = keyevent.getId();
        // The event ID is the parameter string for the CCB Alipay platform. The outcome only
        // reaches `CCBPaylistener`, which shows a toast and tells the page nothing.
        CcbPayAliPlatform build = new CcbPayAliPlatform.Builder()
                .setActivity(getActivity())
                .setListener(CCBPaylistener)
                .setParams(id)
                .build();
        build.pay();
    }

    public void onEventMainThread(WEIXINKeyevent keyevent) {
        String id = keyevent.getId();
        // Same as the Alipay variant, using the CCB WeChat platform builder and the same listener.
        CcbPayWechatPlatform build = new CcbPayWechatPlatform.Builder()
                .setActivity(getActivity())
                .setListener(CCBPaylistener)
                .setParams(id)
                .build();
        build.pay();
    }

    /** Asks the user before a page gets the location; the answer goes to the callback. */
    static void askLocation(Context context, String origin, GeolocationPermissions.Callback callback) {
        // The dialog cannot be dismissed without a button, so the callback is always invoked. The
        // third argument, `false`, stops WebView from remembering the choice, so the same origin
        // is asked again on its next request.
        new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom))
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton(context.getString(R.string.ok), (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> callback.invoke(origin, false, false))
                .setCancelable(false)
                .show();
    }
}

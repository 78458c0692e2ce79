/*
 * Hosts a full-screen shop page in a WebView and connects it to native payments, file picking,
 * location and keyboard state. initFragment registers with EventBus, configures the WebView with
 * its clients and two JavaScript bridges, and then loads the URL argument with cookies injected.
 * The page calls JsInteration.runOnAndroidJavaScript with a flag and a JSON string. Some flags
 * start an SDK payment at once; others send an order request whose reply reaches onResponse, which
 * then launches Alipay, WeChat or YFTPayActivity. Results go back to the page as javascript: URLs
 * such as paySuccess() and payFail(), and EventBus events raised by other screens do the same.
 */
package cn.telvobex.support.component;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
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
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import cn.telvobex.MyApplication;
import cn.telvobex.changfu.R;
import cn.telvobex.changfu.wxapi.WXPayEntryActivity;
import cn.telvobex.feparks.databinding.FullWebviewFragmentBinding;
import cn.telvobex.feparks.function.pay.YFTPayActivity;
import cn.telvobex.feparks.model.eventbus.AddressSelectEvent;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.eventbus.HtmlReceiveEvent;
import cn.telvobex.feparks.model.eventbus.LocationSuccessEvent;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.eventbus.RefreshOpenKeyevent;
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
import cn.telvobex.support.view.KeyboardLayout;

import com.alipay.sdk.app.PayTask;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayAliPlatform;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.CcbPayWechatPlatform;
import com.ccb.ccbnetpay.platform.Platform;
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

/**
 * The layout binding supplies the webview, the webProgress bar and the keyboard-aware keyLayout,
 * and most callbacks below reach the page through binding.webview.
 */
public class FullScreenShopWebViewFragment extends
        NewBaseFragment<FullWebviewFragmentBinding> {
    /**
     * Argument key for the start URL. When the value is absent or blank, the page is loaded later
     * from an HtmlReceiveEvent instead.
     */
    private static final String URL = "url";

    /**
     * Message.what tag that the Alipay worker threads use when posting a result to MyHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Request code for the system content chooser; onActivityResult uses it to route the result to
     * the pending WebView file callback.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Path fragment checked against the previous history entry: when going back would land on it,
     * the back key closes the screen instead of navigating.
     */
    private static final String AUTH_URL = "tmall.feparks.com/wap/sso.html";

    /**
     * Sent to the anonymous handler to show the loading dialog. That handler ignores msg.what, so
     * any value would have the same effect.
     */
    private static int SHOWDIALOG = 1;
    /**
     * Notify URL saved by the alipay flows; onResponse copies it onto the GenerateOrderResponse of
     * a GenerateShopOrderRequest before paying.
     */
    private String sUrl = "";

    /**
     * WeChat API handle created in initFragment, and only when a URL argument is present. It is
     * used to check that the WeChat client is installed and to send each PayReq.
     */
    private IWXAPI api;
    /**
     * Most recent Alipay worker thread; every payment replaces this reference.
     */
    private Thread payThread;
    /**
     * Pending callback from onShowFileChooser, answered with a Uri array and cleared after one
     * delivery.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Pending callback from the older openFileChooser path, answered with a single Uri and cleared
     * after one delivery.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Posts Alipay results to the main thread. Like api, it is created only when a URL argument is
     * present.
     */
    private MyHandler mHandler;
    /**
     * Receives each page title; it may be null, because only newInstance or setListener sets it.
     */
    private ShopWebViewActivity.OnNotifyTitleListener mListener;
    /**
     * Second JS bridge object, kept so that onActivityResult can hand it the paths of picked
     * photos.
     */
    private FEParksJSInterface feParksJSInterface;
    /**
     * Shared result listener for all three CCBPAY platform builders.
     */
    private CcbPayResultListener CCBPaylistener;
    @Override
    public int getLayout() {
        return R.layout.full_webview_fragment;
    }

    /**
     * The URL goes into the arguments Bundle, which the framework restores when it recreates the
     * fragment. The title listener is only a field, so a recreated instance has no listener until
     * setListener is called again.
     */
    public static FullScreenShopWebViewFragment newInstance(String url, ShopWebViewActivity.OnNotifyTitleListener listener) {
        FullScreenShopWebViewFragment fragment = new FullScreenShopWebViewFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(ShopWebViewActivity.OnNotifyTitleListener listener) {
        this.mListener = listener;
    }

    public WebView getWebView() {
        return binding.webview;
    }

    /**
     * Loads the URL carried by the event only when no start URL was given, so a fragment created
     * with a URL ignores these events.
     */
    public void onEventMainThread(HtmlReceiveEvent event) {
        if (getArguments() == null || getArguments().get(URL) == null
                || StringUtils.isBlank(getArguments().get(URL).toString())) {
            reloadWebView(event.getUrl());
        }
    }

    public void onEventMainThread(PaySuccessEvent event) {
        onPaySuccess();
    }

    public void onEventMainThread(LocationSuccessEvent event) {
        // The address goes through Gson, so quotes and backslashes are escaped into a valid JS
        // string literal (He said "hi" becomes "He said \"hi\""), and String.valueOf turns a null
        // address into "null". Latitude and longitude are inserted as they are, inside single
        // quotes.
        binding.webview.loadUrl("javascript:sendLocation(" + new Gson().toJson(String.valueOf(event.getAddress())) + ",'" + event.getLatitude() + "','" + event.getLongitude() + "')");
    }

    public void onEventMainThread(AddressSelectEvent event) {
        Gson gson = new Gson();
        String json = gson.toJson(event);
        if (binding.webview != null) {
            // Each of the three values is JSON-encoded to a JS string literal, so the page's
            // getAddressAndroid receives the name, phone and address in that order.
            binding.webview.loadUrl("javascript:getAddressAndroid(" + gson.toJson(String.valueOf(event.getContactor_name())) + "," + gson.toJson(String.valueOf(event.getPhone())) + "," + gson.toJson(String.valueOf(event.getAddress())) + ")");
        }
    }

    private void onPaySuccess() {
        binding.webview.loadUrl("javascript:paySuccess()");
    }

    public void addLayoutListener() {
        // Forwards the soft keyboard state to the page as two quoted strings, for example
        // keyboardHeight('true','720'), skipping the call when the WebView is gone.
        binding.keyLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, final int keyboardHeight) {
                Log.e("onKeyboardStateChanged", "isActive:" + isActive + " keyboardHeight:" + keyboardHeight);
                if (binding.webview != null) {
                    binding.webview.loadUrl("javascript:keyboardHeight('" + isActive + "','" + keyboardHeight + "')");
                }
            }
        });
    }

    @SuppressLint("InlinedApi")
    @Override
    public void initFragment() {
        // Order matters here: the settings and both addJavascriptInterface calls take effect from
        // the next page load, so they must run before the first loadUrl for the initial page's
        // scripts to see androidJS and FEParksJSInterface.
        EventBus.getDefault().register(this);
        webVeiwSetting(binding.webview);
        addLayoutListener();
        // The back-key handler, mHandler and api are set up only inside this block, so a fragment
        // started without a URL argument has none of them.
        if (getArguments() != null && getArguments().get(URL) != null) {
            if (StringUtils.isNotBlank(getArguments().get(URL).toString()))
                WebViewCookieInject.loadUrl(binding.webview, getArguments().get(URL).toString());
            binding.webview.setOnKeyListener((v, keyCode, event) -> {
                // Back key down: with history, the key either exits (when the previous page is the
                // auth page) or goes back one page; without history, the key tells the page to
                // close and lets the activity handle back. Every such branch consumes the event.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.webview != null && binding.webview.canGoBack()) {
                        String url = WebViewUtils.getBackUrl(binding.webview);
                        if (StringUtils.isNotBlank(url) && url.contains(AUTH_URL)) {
                            closePage();
                            getActivity().onBackPressed();
                        } else {
                            binding.webview.goBack();
                        }
                        return true;
                    }
                    closePage();
                    getActivity().onBackPressed();
                    return true;
                }
                // Any other key, and back key-up, is passed to the activity's onKeyDown.
                return getActivity().onKeyDown(keyCode, event);
            });
            mHandler = new MyHandler(this);
            api = WXAPIFactory.createWXAPI(getActivity(), null);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void webVeiwSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Appends the app version to the default user agent, for example "... Mobile Safari/537.36
        // FE.Feparks/Android/42", so that pages can recognise the app.
        settings.setUserAgentString(settings.getUserAgentString() + " FE.Feparks/Android/" + MyApplication.getVersionCode());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setNeedInitialFocus(false);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE sends every load to the network, so the app cache enabled around it does
        // not serve pages.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        settings.setJavaScriptEnabled(true);
        settings.setLightTouchEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop, WebView blocks HTTP subresources on HTTPS pages by default;
            // compatibility mode lets some of them, such as images, load.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setBlockNetworkImage(false);

        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true); // default
        settings.setAllowFileAccessFromFileURLs(false); // default
        settings.setAllowUniversalAccessFromFileURLs(false); // default

        webView.setVerticalScrollbarOverlay(true);
        webView.setVerticalScrollBarEnabled(true);

        webView.requestFocusFromTouch();
        webView.setWebChromeClient(new FEWebChromeClient());
        webView.setWebViewClient(new ShopWebViewClient());
        // Pages reach this bridge as window.androidJS.runOnAndroidJavaScript(flag, json).
        webView.addJavascriptInterface(new JsInteration(), "androidJS");

        feParksJSInterface = new FEParksJSInterface(getActivity(), this);
        webView.addJavascriptInterface(feParksJSInterface, "FEParksJSInterface");

        //初始化建行的回调接口
        CCBPaylistener=new CcbPayResultListener() {
            @Override
            public void onSuccess(Map<String, String> map) {
                ToastUtils.showToast("接口请求成功"+map);

            }

            @Override
            public void onFailed(String s) {
                ToastUtils.showToast(s);

            }
        };
    }

    /**
     * Mirrors the page title and load progress into native UI, replaces JS alert and confirm with
     * app-styled dialogs, and starts the file chooser.
     */
    public class FEWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (null != mListener) {
                mListener.notify(title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // The dialog cannot be cancelled, so the page's alert() stays blocked until OK calls
            // result.confirm(). Returning true tells WebView that this dialog is handled here.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.ok),
                    (dialog, which) -> result.confirm());
            builder.setCancelable(false);
            builder.create();
            builder.show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   final JsResult result) {
            // The JS confirm() returns true on OK and false on Cancel. Because the dialog cannot
            // be cancelled, one of these two buttons always settles the JsResult.
            AlertDialog.Builder b = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
            b.setMessage(message);
            b.setPositiveButton(getString(R.string.ok),
                    (dialog, which) -> result.confirm());
            b.setNegativeButton(getString(R.string.cancel),
                    (dialog, which) -> result.cancel());
            b.setCancelable(false);
            b.create();
            b.show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // At 100 the bar is hidden. onPageFinished also hides it, whichever of the two runs
            // first.
            if (progress == 100) {
                binding.webProgress.setVisibility(View.GONE);
            } else {
                binding.webProgress.setVisibility(View.VISIBLE);
                binding.webProgress.setProgress(progress);
            }
            super.onProgressChanged(webView, progress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The permission decision is delegated to ShopWebViewFragment.askLocation, and the
            // super call follows it.
            ShopWebViewFragment.askLocation(getActivity(), origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @SuppressWarnings("all")
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

    }

    private void openImageChooserActivity() {
        // Offers only images, whatever accept type the page requested; the choice comes back
        // through onActivityResult with FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    public class ShopWebViewClient extends MyWebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            binding.webProgress.setVisibility(View.GONE);
        }

        @TargetApi(Build.VERSION_CODES.FROYO)
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Any SSL error cancels the load, so a page with a certificate error is not displayed.
            handler.cancel();
        }
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so the bridge posts to this
     * main-thread handler to show the loading dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showLoadingDialog();
        }
    };

    public class JsInteration {
        @SuppressWarnings("unused")
        @JavascriptInterface
        public void onSumResult(int result) {
        }

        @JavascriptInterface
        public void runOnAndroidJavaScript(String flag, String result) {
            // The dispatch works by flag. The plain, TETELE and GENERALSHOP alipay and weixinpay
            // flags build order requests answered in onResponse, and the YQPAY variants also show
            // the loading dialog. The DNJ flags pay at once with data from the page, CCBPAY calls
            // the bank SDK, and any other flag becomes an Intent.
            if ("ALIPAY".equals(flag)) {
                final Gson gson = new Gson();
                ProduceJson produceJson = gson.fromJson(result, ProduceJson.class);
                // Saved here because onResponse writes it back onto the GenerateOrderResponse of
                // this flow.
                sUrl = produceJson.getNotify_url();
                getOrderForAli(produceJson.getOut_trade_no(), produceJson.getBody(), produceJson.getSubject(),
                        produceJson.getTotal_fee(), produceJson.getNotify_url());
            } else if ("WEIXINPAY".equals(flag)) {
                final Gson gson = new Gson();
                ProduceJson produceJson = gson.fromJson(result, ProduceJson.class);
                getOrderForWeChat(produceJson);
            } else if ("YQPAY".equals(flag)) {
                Gson gson = new Gson();
                // The concrete request class picks the onResponse branch that opens
                // YFTPayActivity, and whether that branch adds a pay_type.
                YqShoppingOrderRequest yqShoppingOrderRequest = gson.fromJson(result, YqShoppingOrderRequest.class);
                //发送请求（https），回调在 onResponse
                request4Https(yqShoppingOrderRequest, YqShoppingOrderResponse.class);
                //显示加载框
                handler.sendEmptyMessage(SHOWDIALOG);
            } else if ("DNJWEIXINPAY".equals(flag)) {
                // The DNJ flags carry a ready prepay response or Alipay order string, so no order
                // request is sent.
                payForWeChat2(result);
            } else if ("DNJALIPAY".equals(flag)) {
                payForAliByDNJ(result);
            } else if ("TETELEALIPAY".equals(flag)) {
                final Gson gson = new Gson();
                ProduceJson produceJson = gson.fromJson(result, ProduceJson.class);
                sUrl = produceJson.getNotify_url();
                getOrderForTELELEAli(produceJson.getOut_trade_no(), produceJson.getBody(), produceJson.getSubject(),
                        produceJson.getTotal_fee(), produceJson.getNotify_url(), produceJson.getDetail(), produceJson.getSign(), produceJson.getNonce_str());
            } else if ("TETELEWEIXINPAY".equals(flag)) {
                final Gson gson = new Gson();
                ProduceJson produceJson = gson.fromJson(result, ProduceJson.class);
                getOrderForTELELEWeChat(produceJson);
            } else if ("TETELEYQPAY".equals(flag)) {
                Gson gson = new Gson();
                YqShoppingOrderTestRequest yqShoppingOrderRequest = gson.fromJson(result, YqShoppingOrderTestRequest.class);
                //发送请求（https），回调在 onResponse
                request4Https(yqShoppingOrderRequest, YqShoppingOrderResponse.class);
                //显示加载框
                handler.sendEmptyMessage(SHOWDIALOG);
            } else if ("GENERALSHOPALIPAY".equals(flag)) {
                final Gson gson = new Gson();
                ProduceJson produceJson = gson.fromJson(result, ProduceJson.class);
                sUrl = produceJson.getNotify_url();
                getOrderForGeneralshopalipay(produceJson.getOut_trade_no(), produceJson.getBody(), produceJson.getSubject(),
                        produceJson.getTotal_fee(), produceJson.getNotify_url(), produceJson.getDetail(), produceJson.getSign(), produceJson.getNonce_str(), produceJson.getSignData());
            } else if ("GENERALSHOPWEIXINPAY".equals(flag)) {
                final Gson gson = new Gson();
                ProduceJson produceJson = gson.fromJson(result, ProduceJson.class);
                getOrderForGeneralshopweixinpay(produceJson);
            } else if ("GENERALSHOPYQPAY".equals(flag)) {
                Gson gson = new Gson();
                YqShoppingOrderShopRequest yqShoppingOrderRequest = gson.fromJson(result, YqShoppingOrderShopRequest.class);
                //发送请求（https），回调在 onResponse
                request4Https(yqShoppingOrderRequest, YqShoppingOrderResponse.class);
                //显示加载框
                handler.sendEmptyMessage(SHOWDIALOG);
            }else  if ("CCBPAY".equals(flag))
            {
                Gson gson=new Gson();
                CCPayBean beanPay = gson.fromJson(result, CCPayBean.class);
                String style = beanPay.getPayStyle();
                // Builds a key=value query string joined by & in a fixed field order, with
                // REMARK1, REMARK2, GATEWAY, REGINFO and REFERER sent empty, for example
                // MERCHANTID=m&POSID=p&...&REMARK1=&REMARK2=&TYPE=1&GATEWAY=&...&MAC=x.
                String param="MERCHANTID="+beanPay.getMERCHANTID()+"&" +
                        "POSID="+beanPay.getPOSID()+"&" +
                        "BRANCHID="+beanPay.getBRANCHID()+"&" +
                        "ORDERID="+beanPay.getORDERID()+"&" +
                        "PAYMENT="+beanPay.getPAYMENT()+"&" +
                        "CURCODE="+beanPay.getCURCODE()+"&" +
                        "TXCODE="+beanPay.getTXCODE()+"&" +
                        "REMARK1="+"&REMARK2="+"&" +
                        "TYPE="+(beanPay.getTYPE()) +"&" +
                        "GATEWAY="+ "&" +
                        "CLIENTIP="+beanPay.getCLIENTIP() +"&"+
                        "REGINFO="+"&" +
                        "PROINFO="+beanPay.getPROINFO()+"&"+
                        "REFERER="+"&" +
                        "MAC="+beanPay.getMAC();
                // A payStyle that matches none of the three styles starts no payment.
                if (style.equals(Platform.PayStyle.ALI_PAY)) {
                    new CcbPayAliPlatform.Builder().setActivity(getActivity())
                            .setListener(CCBPaylistener)
                            .setParams(param)
                            .build()
                            .pay();
                }else if (style.equals(Platform.PayStyle.WECHAT_PAY)) {
                    new CcbPayWechatPlatform.Builder().setActivity(getActivity())
                            .setListener(CCBPaylistener)
                            .setParams(param)
                            .build()
                            .pay();
                }else if (style.equals(Platform.PayStyle.APP_OR_H5_PAY)) {
                    new CcbPayPlatform.Builder().setActivity(getActivity())
                            .setListener(CCBPaylistener)
                            .setParams(param)
                            .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                            .build().pay();
                }
            } else {
                // Fallback: JStoIntentUtils maps the flag and its JSON to an Activity intent.
                Intent intent = JStoIntentUtils.getIntent(getActivity(), flag, result);
                startActivity(intent);
            }
        }
    }

    /**
     * The handler is static and holds the fragment weakly, so a queued Alipay result does not keep
     * a destroyed fragment alive; when the fragment has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<FullScreenShopWebViewFragment> mFrg;

        MyHandler(FullScreenShopWebViewFragment frg) {
            this.mFrg = new WeakReference<>(frg);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            final FullScreenShopWebViewFragment frg = mFrg.get();
            if (frg == null) {
                return;
            }

            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // PayResult parses the raw string returned by PayTask.pay.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    Log.e("Test", "resultInfo==" + payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    Log.e("Test", "resultStatus===" + resultStatus);
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        frg.onPaySuccess();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // The pending status is reported to the page as payFail(), like every
                            // other status except 9000.
                            frg.onPayFail();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 6001 shows a cancellation toast before failing. For any other
                            // status, the toast depends on whether the Alipay client is installed.
                            Toast.makeText(frg.getActivity(), "您已取消支付", Toast.LENGTH_SHORT).show();
                            frg.onPayFail();
                        } else {
                            // 其他值判断为支付失败
                            if (PackageManagerUtils.isZhifubaoAvilible(frg.getActivity()))
                                Toast.makeText(frg.getActivity(), R.string.error_pay, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(frg.getActivity(), "请安装支付宝客户端!", Toast.LENGTH_SHORT).show();
                            frg.onPayFail();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Callers pass (out_trade_no, body, subject, total_fee, notify_url), so the parameter named
     * subject holds the body and price holds the subject. They are set back onto body and subject,
     * so each value reaches its matching request field.
     */
    private void getOrderForAli(String orderCode, String subject,
                                String price, String totalFee, String notify_url) {
        GenerateShopOrderRequest request = new GenerateShopOrderRequest();
        request.setTotal_fee(totalFee);
        request.setNotify_url(notify_url);
        request.setBody(subject);
        request.setSubject(price);
        request.setOut_trade_no(orderCode);
        request(request, GenerateOrderResponse.class);
    }

    private void getOrderForTELELEAli(String orderCode, String subject,
                                      String price, String totalFee, String notify_url, String detail, String sign, String nonce_str) {
        // Same field mapping as getOrderForAli, plus shop_type "tetele" and the detail, sign and
        // nonce that the page supplied.
        GenerateTeteleShopOrderRequest request = new GenerateTeteleShopOrderRequest();
        request.setTotal_fee(totalFee);
        request.setNotify_url(notify_url);
        request.setBody(subject);
        request.setSubject(price);
        request.setOut_trade_no(orderCode);
        request.setShop_type("tetele");
        request.setDetail(detail);
        request.setSign(sign);
        request.setNonce_str(nonce_str);
        request(request, GenerateOrderResponse.class);
    }

    private void getOrderForGeneralshopalipay(String orderCode, String subject,
                                              String price, String totalFee, String notify_url, String detail, String sign, String nonce_str, String signData) {
        // Same as the tetele variant, but with shop_type "general_pay" and the page's signData.
        GenerateTeteleShopOrderRequest request = new GenerateTeteleShopOrderRequest();
        request.setTotal_fee(totalFee);
        request.setNotify_url(notify_url);
        request.setBody(subject);
        request.setSubject(price);
        request.setOut_trade_no(orderCode);
        request.setShop_type("general_pay");
        request.setSignData(signData);
        request.setDetail(detail);
        request.setSign(sign);
        request.setNonce_str(nonce_str);
        request(request, GenerateOrderResponse.class);
    }

    private void getOrderForWeChat(ProduceJson produceJson) {
        // Shows a toast and sends nothing when the WeChat client is missing. Here total_fee
        // arrives in yuan and is sent in fen: "12.34" gives 12.34f, times 100 gives 1234, which is
        // sent as "1234".
        if (api.isWXAppInstalled()) {
            GetShopPrepayIdRequest request = new GetShopPrepayIdRequest();
            request.setSubject(produceJson.getSubject());
            request.setBody(produceJson.getBody());
            request.setNotify_url(produceJson.getNotify_url());
            request.setOut_trade_no(produceJson.getOut_trade_no());
            request.setNonce_str(produceJson.getNonce_str());
            request.setTime_start(produceJson.getTime_start());
            //元转分
            request.setTotal_fee(((int)(Float.parseFloat(produceJson.getTotal_fee())*100))+"");
            request(request, GetPrepayIdResponse.class);
        } else {
            Toast.makeText(getActivity(), "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        }
    }

    private void getOrderForTELELEWeChat(ProduceJson produceJson) {
        if (api.isWXAppInstalled()) {
            GetShopPrepayIdRequest request = new GetShopPrepayIdRequest();
            request.setSubject(produceJson.getSubject());
            request.setBody(produceJson.getBody());
            request.setNotify_url(produceJson.getNotify_url());
            request.setOut_trade_no(produceJson.getOut_trade_no());
            request.setNonce_str(produceJson.getNonce_str());
            request.setTime_start(produceJson.getTime_start());
            // Here total_fee is already in fen and is only cut to an integer: "1234" gives
            // 1234.0f, which is sent as "1234".
            request.setTotal_fee(((int) Float.parseFloat(produceJson.getTotal_fee())) + "");//分
            request.setShop_type("tetele");
            request.setDetail(produceJson.getDetail());
            request.setSign(produceJson.getSign());
            request(request, GetPrepayIdResponse.class);
        } else {
            Toast.makeText(getActivity(), "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        }
    }

    private void getOrderForGeneralshopweixinpay(ProduceJson produceJson) {
        if (api.isWXAppInstalled()) {
            // Only shop_type and signData are sent for this flow; no order fields are copied from
            // the page.
            GetShopPrepayIdRequest request = new GetShopPrepayIdRequest();
            request.setShop_type("general_pay");
            request.setSignData(produceJson.getSignData());
            request(request, GetPrepayIdResponse.class);
        } else {
            Toast.makeText(getActivity(), "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        hiddenLoadingDialog();
        if (request instanceof GenerateShopOrderRequest) {
            GenerateOrderResponse generateOrderResponse = (GenerateOrderResponse) response;
            generateOrderResponse.setNotify_url(sUrl);
            payForAli(generateOrderResponse);
        } else if (request instanceof GetShopPrepayIdRequest) {
            GetPrepayIdResponse getPrepayIdResponse = (GetPrepayIdResponse) response;
            // Constants.APP_ID is overwritten with the appid of each prepay response before the
            // PayReq is sent.
            Constants.APP_ID = getPrepayIdResponse.getAppid();
            payForWeChat(getPrepayIdResponse);
        } else if (request instanceof YqShoppingOrderRequest) {
            YqShoppingOrderResponse yqShoppingOrderResponse = (YqShoppingOrderResponse) response;
            YqShoppingOrderRequest yqShoppingOrderRequest = (YqShoppingOrderRequest) request;
            // The order summary goes to YFTPayActivity as JSON; this branch passes no pay type.
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setActual_fee(yqShoppingOrderResponse.getActual_fee());//订单金额
            orderInfo.setOrder_id(yqShoppingOrderResponse.getOrder_id());//订单号
            orderInfo.setMch_name(yqShoppingOrderResponse.getMch_name());
            orderInfo.setDetail(yqShoppingOrderResponse.getDetail());
            //订单信息转JSON
            String info = GsonUtils.vo2Json(orderInfo);
            startActivity(YFTPayActivity.newIntent(getActivity(), info, null));
        } else if (request instanceof YqShoppingOrderTestRequest) {
            YqShoppingOrderResponse yqShoppingOrderResponse = (YqShoppingOrderResponse) response;
            YqShoppingOrderTestRequest yqShoppingOrderRequest = (YqShoppingOrderTestRequest) request;
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setActual_fee(yqShoppingOrderResponse.getActual_fee());//订单金额
            orderInfo.setOrder_id(yqShoppingOrderResponse.getOrder_id());//订单号
            orderInfo.setMch_name(yqShoppingOrderResponse.getMch_name());
            orderInfo.setDetail(yqShoppingOrderResponse.getDetail());
            //订单信息转JSON
            String info = GsonUtils.vo2Json(orderInfo);
            //支付途径转JSON
            String payType = "{\"pay_type\":\"" + OrderInfo.PAY_TYPE_TETELE + "\"}";
            startActivity(YFTPayActivity.newIntent(getActivity(), info, payType));
        } else if (request instanceof GenerateTeteleShopOrderRequest) {
            GenerateOrderResponse generateOrderResponse = (GenerateOrderResponse) response;
            payForAli(generateOrderResponse);
        } else if (request instanceof YqShoppingOrderShopRequest) {
            YqShoppingOrderResponse yqShoppingOrderResponse = (YqShoppingOrderResponse) response;
            YqShoppingOrderShopRequest yqShoppingOrderRequest = (YqShoppingOrderShopRequest) request;
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setActual_fee(yqShoppingOrderResponse.getActual_fee());//订单金额
            orderInfo.setOrder_id(yqShoppingOrderResponse.getOrder_id());//订单号
            orderInfo.setMch_name(yqShoppingOrderResponse.getMch_name());
            orderInfo.setDetail(yqShoppingOrderResponse.getDetail());
            //订单信息转JSON
            String info = GsonUtils.vo2Json(orderInfo);
            //支付途径转JSON
            String payType = "{\"pay_type\":\"" + OrderInfo.PAY_TYPE_TETELE + "\"}";
            startActivity(YFTPayActivity.newIntent(getActivity(), info, payType));
        } else if (request instanceof ChangeIdentityRequest) {
            // This branch answers the request sent for a RefreshOpenKeyevent: after a successful
            // identity change, the page is asked to run showOpenKey().
            if (binding.webview != null) {
                binding.webview.loadUrl("javascript:showOpenKey()");
            }
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        // Any failure that has a message calls payFail() in the page, including failures of
        // non-payment requests such as ChangeIdentityRequest; a blank message skips the call.
        super.onFailure(request, errorCode, errorMessage);
        if (StringUtils.isNotBlank(errorMessage)) {
            onPayFail();
        }
    }

    protected void reloadWebView(String url) {
        // History is cleared before loading, so back cannot return to the pages shown before the
        // switch.
        binding.webview.clearHistory();
        WebViewCookieInject.loadUrl(binding.webview, url);
    }

    private void payForAli(final GenerateOrderResponse generateOrderResponse) {
        // PayTask.pay blocks until the payment UI finishes, so it runs on a new thread and posts
        // the result string to mHandler, which exists only when a URL argument was supplied.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            String result = alipay.pay(generateOrderResponse.getOrderInfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payForAliByDNJ(final String orderInfo) {
        // Same as payForAli, but pays with the order string the page sent directly.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            String result = alipay.pay(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payForWeChat2(String getPrepayIdResponseJson) {
        // Parses a prepay response supplied by the page and sends the PayReq without any order
        // request. It also sets Constants.APP_ID and WXPayEntryActivity.CURRENT_TYPE, as the
        // server-driven path does.
        Gson gson = new Gson();
        GetPrepayIdResponse getPrepayIdResponse = gson.fromJson(getPrepayIdResponseJson, GetPrepayIdResponse.class);
        Constants.APP_ID = getPrepayIdResponse.getAppid();
        PayReq payReq = new PayReq();
        payReq.appId = getPrepayIdResponse.getAppid();
        payReq.partnerId = getPrepayIdResponse.getMch_id();
        payReq.prepayId = getPrepayIdResponse.getPrepay_id();
        payReq.nonceStr = getPrepayIdResponse.getNonce_str();
        payReq.timeStamp = getPrepayIdResponse.getTimestamp();
        payReq.packageValue = getPrepayIdResponse.getPackageValue();
        payReq.sign = getPrepayIdResponse.getSign();
        api.sendReq(payReq);
        WXPayEntryActivity.CURRENT_TYPE = WXPayEntryActivity.TYPE;
    }

    private void payForWeChat(GetPrepayIdResponse getPrepayIdResponse) {
        // Same PayReq mapping as payForWeChat2, fed from the server response; Constants.APP_ID was
        // already set in onResponse.
        PayReq payReq = new PayReq();
        payReq.appId = getPrepayIdResponse.getAppid();
        payReq.partnerId = getPrepayIdResponse.getMch_id();
        payReq.prepayId = getPrepayIdResponse.getPrepay_id();
        payReq.nonceStr = getPrepayIdResponse.getNonce_str();
        payReq.timeStamp = getPrepayIdResponse.getTimestamp();
        payReq.packageValue = getPrepayIdResponse.getPackageValue();
        payReq.sign = getPrepayIdResponse.getSign();
        api.sendReq(payReq);
        WXPayEntryActivity.CURRENT_TYPE = WXPayEntryActivity.TYPE;
    }

    @Override
    public void onDestroy() {
        if (binding.webview != null) {
            // The WebView is removed from its parent before destroy(). The parent is cast to
            // ViewGroup, so the WebView must still be attached at this point.
            ViewParent parent = binding.webview.getParent();
            ((ViewGroup) parent).removeView(binding.webview);
            binding.webview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles two flows: photo picks with request code 500 go to FEParksJSInterface as file
        // paths, and FILE_CHOOSER_RESULT_CODE answers the pending WebView file callback.
        super.onActivityResult(requestCode, resultCode, intent);
        // 500: 选择图片的请求码
        if (resultCode == Activity.RESULT_OK && requestCode == 500) {
            List<String> photos = Matisse.obtainPathResult(intent);
            feParksJSInterface.onPickPhotoSuccess(photos);
        }

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Nothing is pending, for example when this result is a repeat.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled chooser or missing data gives null, which tells WebView that no file was
            // chosen.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                // The array callback is checked first. Each callback is set to null after use, so
                // the same request is never answered twice.
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        // Stays null on cancel; it is still delivered, because WebView waits for onReceiveValue
        // before the page's file input can open again.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When a single data URI is present, it replaces any ClipData list, so with both
                // set the page gets only that one Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    public void onUploadFileSuccess(String id) {
        // The id is inserted as it is, inside single quotes, into the page's uploadFileSuccess
        // call.
        binding.webview.loadUrl("javascript:uploadFileSuccess('" + id + "')");
    }

    @Override
    protected void onUploadFailure(FileRequest request, String errorCode, String errorMessage) {
        super.onUploadFailure(request, errorCode, errorMessage);
        hiddenLoadingDialog();
    }

    @Override
    protected void onUploadResponse(FileRequest request, Response response) {
        super.onUploadResponse(request, response);
        hiddenLoadingDialog();
    }

    @Override
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
        // The upload callback may arrive off the main thread; Observable.just moves the WebView
        // call onto the main thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe((integer) -> onUploadFileSuccess(response.getId()));
    }

    public void onEventMainThread(CancelOrderEvent event) {
        // A cancelled order is reported to the page the same way as a failed payment.
        onPayFail();
    }

    public void onEventMainThread(RefreshOpenKeyevent event) {
        // Sends ChangeIdentityRequest for the event's id. Success leads to showOpenKey() through
        // onResponse, and a failure with a message leads to payFail() through onFailure.
        ChangeIdentityRequest request = new ChangeIdentityRequest(1);
        request.setId(event.getId());
        request(request, LoginResponse.class);
    }

    private void onPayFail() {
        binding.webview.loadUrl("javascript:payFail()");
    }

    private void closePage() {
        // Asks the page to run its closePage(); the callers invoke onBackPressed right after,
        // without waiting for the script.
        if (binding.webview != null) {
            binding.webview.loadUrl("javascript:closePage()");
        }
    }
}

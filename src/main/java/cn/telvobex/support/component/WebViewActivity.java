/*
 * A screen that hosts a WebView for a URL taken from the fragment's launch event and bridges the
 * page and native code both ways. initFragment reads the event, then either opens the scanner or
 * sets up the toolbar, registers for EventBus and configures the WebView before loading. It uses
 * GET, or POST when post parameters exist. The two client classes update the title, progress bar
 * and loading mask, and inject image-click JavaScript after each page finishes. File-chooser,
 * photo-picker and scanner results return through onActivityResult, and EventBus events and upload
 * callbacks call named JavaScript functions in the page.
 */
package cn.telvobex.support.component;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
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
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.telvobex.MyApplication;
import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.WebviewActivityBinding;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.base.IntentDataVo;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.eventbus.CancelOrderEvent;
import cn.telvobex.feparks.model.eventbus.LocationSuccessEvent;
import cn.telvobex.feparks.model.eventbus.PaySuccessEvent;
import cn.telvobex.feparks.model.eventbus.RechargeStatusEvent;
import cn.telvobex.feparks.model.protocol.SaveNoticeViewCountRequest;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.webview.FEParksJSInterface;
import cn.telvobex.support.component.webview.MyWebViewClient;
import cn.telvobex.support.component.webview.WBH5FaceVerifySDK;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.cookie.WebViewCookieInject;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.shareSDK.utils.ShareUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;

import com.google.gson.Gson;
import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.xys.libzxing.zxing.activity.ScanVo;
import com.zhihu.matisse.Matisse;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Despite its name this is a fragment; event, binding, request and the upload hooks it overrides
 * are inherited from NewBaseFragment, not declared here.
 */
public class WebViewActivity extends NewBaseFragment<WebviewActivityBinding> {

    /**
     * Pending single-Uri file callback from the openFileChooser overloads; onActivityResult
     * delivers to it once and then clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    public static final String CUSTOM_USER_AGENT = "yuanquan-android";
    /**
     * Request code for the image chooser, matched in onActivityResult to route the picked file
     * back to whichever callback is pending.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Last page title, or the pinned online-service title; the share button uses it even when it
     * is not shown in the toolbar.
     */
    private String title;
    private IntentDataVo dataVo;
    /**
     * Both stay null until the image bridge reports back after a page finishes, so sharing earlier
     * passes nulls.
     */
    private String shareImageUrl = null, shareHtmlContent = null;
    /**
     * isFixedTitle keeps the launch title from being replaced by page titles; isFullWebview hides
     * the fake status bar and toolbar.
     */
    private boolean isFixedTitle = false, isFullWebview = false;
    /**
     * Pending Uri-array callback from onShowFileChooser, also delivered once and cleared.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Kept as a field so photo-picker results (request code 500) can be passed back to the same
     * bridge object the page talks to.
     */
    private FEParksJSInterface feParksJSInterface;
    /**
     * isError is set by loadError and read then cleared by onPageFinished, so a load that ended in
     * error keeps the mask shown.
     */
    private boolean isSuccess = false;
    private boolean isError = false;

    /**
     * Shortcut with no share button and images not opened natively.
     */
    public static Intent newIntent(Context context, String url, String title) {
        return newIntent(context, url, title, false);
    }

    public static Intent newIntent(Context context, String url, String title, boolean isShare) {
        return newIntent(context, url, title, isShare, false);
    }

    /**
     * Every overload ends here: PRouter builds the request with item code 0, and
     * ParticularIntentActivity wraps it, so the page is hosted in that activity.
     */
    public static Intent newIntent(Context context, String url, String title, boolean isShare, boolean isOpenImageByNative) {
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context)
                .setItemCodes(0).setUrls(url).setTitles(title).setShares(isShare).setOpenImageByNatives(isOpenImageByNative)));
    }

    @Override
    public void initFragment() {
        // The page is locked to portrait, and the request is only made when the activity isn't
        // already portrait.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Without a launch event nothing below can run, since later lines read event directly, so
        // the host is finished and setup stops.
        if (null != event) {
            dataVo = event.getDataVo();
        }
        if (null == event && null != getActivity()) {
            getActivity().finish();
            return;
        }
        // Item code "903" only opens the scanner with request code 20 and returns before EventBus
        // registration or any loading; the outcome is handled in onActivityResult.
        if ("903".equals(event.getItemCode())) {    //扫一扫
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 20);
            return;
        }
        // Registration is what lets the onEventMainThread handlers below receive location and
        // payment events.
        EventBus.getDefault().register(this);
        binding.toolbarLayout.share.setVisibility(event.isShare() ? View.VISIBLE : View.GONE);
        // For example, with isFixedTitle true and a title of "Notice", the toolbar shows "Notice"
        // and onReceivedTitle leaves it alone.
        isFixedTitle = event.getBundleBoolean("isFixedTitle", false);
        if (isFixedTitle && null != dataVo && !TextUtils.isEmpty(dataVo.getTitle())) {
            binding.toolbarLayout.title.setVisibility(View.VISIBLE);
            binding.toolbarLayout.title.setText(dataVo.getTitle());
        }
        isFullWebview = event.getBundleBoolean("isFullWebview", false);
        if(isFullWebview){
            binding.fakeStatusBar.setVisibility(View.GONE);
            binding.toolbarLayout.getRoot().setVisibility(View.GONE);
        }
        // When the launch data carries a bizId, a view-count request of type "1" is sent for it
        // and only the plain Response type is expected back.
        if(dataVo != null && !TextUtils.isEmpty(dataVo.getBizId())){
            SaveNoticeViewCountRequest request = new SaveNoticeViewCountRequest();
            request.setDataId(dataVo.getBizId());
            request.setType("1");
            request(request, Response.class);
        }

        // 打开网页时不调用系统浏览器， 而是在本WebView中显示
        webVeiwSetting(binding.webview);
        // Settings, clients and JavaScript interfaces are attached first, because the page's
        // scripts can call the bridges as soon as loading starts.
        loadUrl();
        // Downloads are not handled in the WebView; the URL goes to any app that can view it.
        binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });

        // Hardware back walks the page history first and, at the start of history, calls the
        // page's closePage() before finishing. It returns true to consume the key; other keys and
        // key-up events go to the activity's onKeyDown. The lambda's event parameter shadows the
        // field.
        binding.webview.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (binding.webview.canGoBack()) {
                        binding.webview.goBack();
                    } else {
                        closePage();
                        getActivity().finish();
                    }
                    return true;
                }
            }
            return getActivity().onKeyDown(keyCode, event);
        });
        // Toolbar back follows the same history rule but finishes without calling the page's
        // closePage().
        binding.toolbarLayout.back.setOnClickListener(view -> {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                getActivity().finish();
            }
        });
        // This runs after the isFullWebview check, so it decides the fake status bar's final
        // visibility: hidden inside ParticularIntentActivity, shown elsewhere.
        if (getActivity() instanceof ParticularIntentActivity) {
            binding.toolbarLayout.subTitle.setVisibility(View.VISIBLE);
            binding.fakeStatusBar.setVisibility(View.GONE);
            binding.toolbarLayout.back.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarLayout.subTitle.setVisibility(View.GONE);
            binding.fakeStatusBar.setVisibility(View.VISIBLE);
            binding.toolbarLayout.back.setVisibility(View.GONE);
        }
        // The subtitle closes the host at once, skipping any page history.
        binding.toolbarLayout.subTitle.setOnClickListener(view -> {
            getActivity().finish();
        });
        binding.toolbarLayout.share.setOnClickListener(v -> {
           // Shares the current title, the launch URL and whatever summary and image the image
           // bridge has reported so far.
           ShareUtils.getSingleton().shareHtml(getContext(), title, event.getUrl(), shareHtmlContent, shareImageUrl);
        });
        // Retry from the error mask hides the mask and runs the same load path again.
        binding.loadingMaskView.setReloadListener(() -> {
            binding.loadingMaskView.setVisibility(View.GONE);
            loadUrl();
        });
    }


    /**
     * 请求URL
     */
    private void loadUrl() {
        // Face-verify settings are reapplied before every load, including retries. A non-blank
        // postParams turns the load into a POST whose body is that string's bytes in the platform
        // default charset.
        faceVerify();
        if (dataVo == null || StringUtils.isBlank(dataVo.getPostParams())) {
            WebViewCookieInject.loadUrl(binding.webview, event.getUrl());
        } else {
            WebViewCookieInject.postUrl(binding.webview, event.getUrl(), dataVo.getPostParams().getBytes());
        }
    }

    private void faceVerify() {
        // Lets the face-verify SDK adjust this same WebView's settings.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(binding.webview, getContext());
    }

    /**
     * 对WebView的设置文件
     *
     * @param webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void webVeiwSetting(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The app's version code is appended to the default agent so pages can tell they run
        // inside this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " FE.Feparks/Android/" + MyApplication.getVersionCode());
        webSettings.setSupportMultipleWindows(false);
        webSettings.setNeedInitialFocus(false);
        //设置是否允许文件访问
        webSettings.setAllowFileAccess(true);
        // With app cache off and LOAD_NO_CACHE, every load goes to the network rather than a
        // stored copy.
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);  // 启用 DOM storage
        webSettings.setLightTouchEnabled(true);
        // A fixed 100 percent text zoom keeps page text size independent of the system font-size
        // setting.
        webSettings.setTextZoom(100);
        // Pinch zoom works, but no on-screen zoom buttons are drawn.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);

        if (Build.VERSION.SDK_INT >= 21) {
            // 设置 WebView 是否使用 mixed content. 页面内容包含http和https
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setBlockNetworkImage(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        // Pages loaded from file URLs may neither read other files nor reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        webView.setVerticalScrollbarOverlay(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.requestFocusFromTouch();
        // WebChromeClient主要协助WebView处理Javascript的对话框、网站图标、网站title、加载进度等.
        webView.setWebChromeClient(new FEWebChromeClient());
        webView.setWebViewClient(new CWebViewClient());

        // The imagelistner bridge exists only when images should open natively, the same condition
        // addImageClickListner checks before injecting script that calls it.
        if (dataVo != null && dataVo.isOpenImageByNative()) {
            webView.addJavascriptInterface(new JsInteration(), "imagelistner");
        }
        // Unlike imagelistner, this bridge is exposed to every page.
        feParksJSInterface = new FEParksJSInterface(getActivity(), null);
        webView.addJavascriptInterface(feParksJSInterface, "FEParksJSInterface");
    }

    /**
     * Bridge methods called from the script injected by addImageClickListner; as
     * JavascriptInterface methods they run on a WebView background thread, not the UI thread.
     */
    public class JsInteration {
        @JavascriptInterface
        public void openImageArray(String d, final String[] b) {
            try {
                startActivity(GalleryAnimationActivity.newIntent(getContext(), b, StringUtils.convert2Int(d)));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("出错了");
            }
        }

        @JavascriptInterface
        public void setFirstImageUrl(String value) {
            // The first image's src becomes the share thumbnail.
            shareImageUrl = value;
        }

        @JavascriptInterface
        @SuppressWarnings("unused")
        public void showSource(String html) {
            try {
                // Keeps at most the first 100 characters of the body text as the share summary:
                // 250 characters give indexes 0 to 99, and 40 give all 40. A null argument throws
                // and is only logged.
                shareHtmlContent = html.substring(0, Math.min(html.length(), 100));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds phone-link and recharge-callback handling and error and SSL behaviour on top of
     * MyWebViewClient.
     */
    public class CWebViewClient extends MyWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Log.e("WebViewActivity", "url===" + url);
            // tel: links go to the dialer, and the fixed callback URL posts RechargeStatusEvent
            // and closes the page. Both return true so the WebView never loads them; any other URL
            // goes to MyWebViewClient.
            if (url.startsWith("tel:")) {
                SystemUtils.dialPhone(getContext(), url); // 处理拨打电话类型
                return true;
            } else if ("http://cmbnprm/".equals(url)) { //充值成功回调
                EventBus.getDefault().post(new RechargeStatusEvent());
                getActivity().finish();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (Build.VERSION.SDK_INT >= 23)    // API版本>=23时，加载错误会走onReceivedError( WebView view, @NonNull WebResourceRequest request, @NonNull WebResourceError error)方法
                return;
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides progress and reinjects the image hooks on every finish. The mask is hidden
            // only when no error was flagged, and clearing isError afterwards lets the next load
            // start clean.
            super.onPageFinished(view, url);
            binding.webProgress.setVisibility(View.GONE);
            addImageClickListner();
            if (!isError) {
                isSuccess = true;
                binding.loadingMaskView.showFinishLoad();
                binding.loadingMaskView.setVisibility(View.GONE);
            }
            isError = false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request, so such a page is never shown.
            handler.cancel();
        }
    }

    /**
     * 加载出错界面
     */
    private void loadError() {
        // The flags are set before the mask shows, so the following onPageFinished leaves the mask
        // visible.
        isError = true;
        isSuccess = false;
        binding.loadingMaskView.setVisibility(View.VISIBLE);
        binding.loadingMaskView.showLoadErrorTip();
    }

    /**
     * Drives the toolbar title, progress bar, JavaScript dialogs, location prompts and file
     * choosers.
     */
    public class FEWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            super.onReceivedTitle(view, pageTitle);
            // A launch title equal to the online_service string is pinned and stored whatever the
            // page title is, and whether or not isFixedTitle is set.
            if (event != null) {
                String eventTitle = event.getTitle();
                if (eventTitle != null && eventTitle.equals(getActivity().getResources().getString(R.string.online_service)) &&
                        binding.toolbarLayout.title != null) {
                    binding.toolbarLayout.title.setVisibility(View.VISIBLE);
                    binding.toolbarLayout.title.setText(eventTitle);
                    title = eventTitle;
                    return;
                }
            }
            // Otherwise the page title is shown unless the title is fixed, the page title is empty
            // or it is exactly "Error". The title field is updated in every non-pinned case, so
            // sharing uses it even when it isn't shown.
            if (!isFixedTitle && !TextUtils.isEmpty(pageTitle) && !TextUtils.equals("Error", pageTitle)
                    && binding.toolbarLayout.title != null) {
                binding.toolbarLayout.title.setVisibility(View.VISIBLE);
                binding.toolbarLayout.title.setText(pageTitle);
            }
            title = pageTitle;
        }


        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Returning true means the app handles the alert. The page's script stays blocked
            // until result.confirm() runs, so the dialog cannot be dismissed without OK.
            AlertDialog.Builder b = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
            b.setMessage(message);
            b.setPositiveButton(getString(R.string.ok), (dialog, which) -> result.confirm());
            b.setCancelable(false);
            b.create();
            b.show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final android.webkit.JsResult result) {
            // OK makes the page's confirm() return true, and Cancel makes it return false.
            AlertDialog.Builder b = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
            b.setMessage(message);
            b.setPositiveButton(getString(R.string.ok), (dialog, which) -> result.confirm());
            b.setNegativeButton(getString(R.string.cancel), (dialog, which) -> result.cancel());
            b.setCancelable(false);
            b.create();
            b.show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar shows while progress is below 100 and hides at 100.
            if (newProgress < 100) {
                binding.webProgress.setVisibility(View.VISIBLE);
                binding.webProgress.setProgress(newProgress);
            } else {
                binding.webProgress.setVisibility(View.GONE);

            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {    //开启定位权限
            // The location prompt is delegated to ShopWebViewFragment.askLocation before the
            // default handling runs.
            ShopWebViewFragment.askLocation(getActivity(), origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        /**
         * The face-verify SDK gets the first chance to take the request for video recording.
         * Otherwise the callback is stored and the image chooser opened.
         */
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg, acceptType , getActivity())) {
                return;
            }
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg, acceptType , getActivity())) {
                return;
            }
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true promises the page a later callback, which onActivityResultAboveL
            // delivers.
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback , getActivity() ,fileChooserParams)) {
                return true;
            }
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }
    }

    private void openImageChooserActivity() {
        // Single openable image picked through a system chooser, answered under
        // FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Face-verify results are taken by the SDK first and end handling here.
        if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode , resultCode , intent)){
            return;
        }
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A chooser result with no pending callback is ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Cancelling or returning no intent gives null, which tells the page that no file was
            // chosen.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            // The array callback takes priority; the single-Uri callback is used only when it is
            // the only one pending.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 500) {
            List<String> paths = Matisse.obtainPathResult(intent);
            feParksJSInterface.onPickPhotoSuccess(paths);
        } else if (requestCode == 20) {        //扫一扫
            Bundle extras = intent.getExtras();
            String gb = extras.getString("GB");
            if (StringUtils.isNotBlank(gb) && gb.equals("Y")) {
                WebViewActivity.this.getActivity().finish();
                return;
            }
            String scanData = extras.getString("result");
            if (scanData != null && scanData.contains("scanQueryLouDongInfo")) {
                ScanVo vo = new ScanVo();
                vo = new Gson().fromJson(scanData, ScanVo.class);
                new PRouter.Builder(getActivity())
                        .setItemCodes(0)
                        .setUrls(XHttpClient.getBASE_URL() + vo.getUrl())
                        .setTitles("楼栋信息")
                        .setShares(false)
                        .putData("isFixedTitle", true)
                        .go();
                getActivity().finish();
            }
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Guards against a second delivery once the callback has been cleared.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        // results stays null when the user cancels, which the page reads as no selection.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selection arrives as ClipData, one Uri per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any ClipData list, so three clip items plus a data string
                // deliver one Uri.
                if (dataString != null)
                    results = new Uri[] {Uri.parse(dataString)};
            }
        }
        // The callback is cleared after its single delivery so the next chooser request starts
        // from nothing.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


    /**
     * 获取点击图片事件
     */
    private void addImageClickListner() {
        // Runs after every page finish, so each new page gets fresh handlers. The first script
        // reports the first image's src, tags each img with its index and, on click, sends that
        // index and all srcs: tapping the second of three images calls openImageArray(1, [a, b,
        // c]). The second script sends the body text for the share summary.
        if (dataVo != null && dataVo.isOpenImageByNative()) {
            // 遍历所有的图片，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
            binding.webview.loadUrl("javascript:(\n" +
                    "\t\tfunction(){\n" +
                    "\t\t\tvar imgArray = new Array();\n" +
                    "\t\t\tvar objs = document.getElementsByTagName(\"img\"); \n" +
                    "\t\t\tif(objs.length > 0){\n" +
                    "\t\t\t\twindow.imagelistner.setFirstImageUrl(objs[0].src);\t\t\t" +
                    "}\n" +
                    "\t\t\tfor(i=0;i<objs.length;i++){\n" +
                    "\t\t\t\timgArray.push(objs[i].src);\n" +
                    "\t\t\t\tobjs[i].imgcountidx = i;\n" +
                    "\t\t\t\tobjs[i].onclick=function(){\n" +
                    "\t\t\t\t\twindow.imagelistner.openImageArray(this.imgcountidx,imgArray); \n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    ")()");
            binding.webview.loadUrl("javascript:window.imagelistner.showSource(document.getElementsByTagName('body')[0].innerText);");
        }
    }

    /**
     * 转义后放入单引号括起的 JavaScript 字符串
     */
    private static String escapeJs(String value) {
        // Null passes through. Backslashes are doubled first so the backslashes added for quotes
        // and line breaks aren't doubled again; for example O'Neil becomes O\'Neil.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Hands the located address and coordinates to the page's sendLocation; only the address is
     * escaped, and latitude and longitude are concatenated as they are.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(LocationSuccessEvent event) {
        ToastUtils.showToast("javascript:sendLocation('" + event.getAddress() + "','" + event.getLatitude() + "','" + event.getLongitude() + "')");
        binding.webview.loadUrl("javascript:sendLocation('" + escapeJs(event.getAddress()) + "','" + event.getLatitude() + "','" + event.getLongitude() + "')");
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(PaySuccessEvent event) {
        // Payment success and cancel events map to the page's paySuccess() and payFail().
        binding.webview.loadUrl("javascript:paySuccess()");
    }


    @SuppressWarnings("unused")
    public void onEventMainThread(CancelOrderEvent event) {
        binding.webview.loadUrl("javascript:payFail()");
    }


    /**
     * 图片上传成功 调用 javascript:uploadFileSuccess()
     *
     * @param imageId 附件的id
     */
    @SuppressWarnings("unused")
    public void onUploadFileSuccess(String imageId) {
        // The attachment id is placed inside a single-quoted JavaScript string.
        binding.webview.loadUrl("javascript:uploadFileSuccess('" + imageId + "')");
    }

    /**
     * 关闭当前页  调用 javascript:closePage()
     */
    private void closePage() {
        // Lets the page run its own closing logic before the host finishes.
        if (binding.webview != null) {
            binding.webview.loadUrl("javascript:closePage()");
        }
    }

    @Override
    protected void onUploadFailure(FileRequest request, String errorCode, String errorMessage) {
        super.onUploadFailure(request, errorCode, errorMessage);
        // The loading dialog is hidden on both failure and response.
        hiddenLoadingDialog();
    }

    @Override
    protected void onUploadResponse(FileRequest request, Response response) {
        super.onUploadResponse(request, response);
        hiddenLoadingDialog();
    }

    @Override
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
        // Observing on the main thread moves the loadUrl call onto the UI thread, where WebView
        // methods must run.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> onUploadFileSuccess(response.getId()));
    }


    @Override
    public void onBackPressed() {
        // Same history-first rule as the toolbar back button.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and emptied before destroy(), which is meant to
        // be called only after it has been removed from the view system.
        super.onDestroy();
        if (binding.webview != null) {
            ViewParent viewParent = binding.webview.getParent();
            if (viewParent != null) {
                ViewGroup mWebViewContainer = (ViewGroup) binding.webview.getParent();
                mWebViewContainer.removeView(binding.webview);
            }
            binding.webview.removeAllViews();
            binding.webview.destroy();
        }
    }

    @Override
    public int getLayout() {
        // Layout inflated for the WebviewActivityBinding used throughout.
        return R.layout.webview_activity;
    }
}

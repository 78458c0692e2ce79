/*
 * Base fragment for data-binding pages that also handles the title bar, lazy loading and HTTP
 * calls. onCreateView inflates getLayout. When that layout has no toolbar of its own, it wraps the
 * layout in the new_base_fragment frame. It then finds the toolbar views that setTitle and
 * removeStatusView use later, and onViewCreated calls initFragment. request and its variants send
 * through XHttpClient with handlers that feed onCached, onResponse and onFailure for subclasses to
 * override. Uploads report through onUploadUrlReturn, onUploadResponse and onUploadFailure, and
 * onUploadFailure falls back to onFailure with the wrapped request.
 */
package cn.telvobex.support.component;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.protocol.HuanXinKeFuRequest;
import cn.telvobex.feparks.model.protocol.HuanXinKeFuResponse;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.http.FileUploadHandler;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.utils.StatusBarUtil;
import cn.telvobex.support.view.dialog.CustomDialog;

import java.lang.ref.WeakReference;

/**
 * 以数据绑定布局为内容的 Fragment 基类。布局里有 toolbar / toolbar_layout / toolbar_title_tv 时
 * 作为标题栏使用；event 是 FunctionManager 打开页面时带来的参数。
 */
public abstract class NewBaseFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Null until onCreateView runs; initFragment and later callbacks can rely on it.
     */
    protected B binding;
    /**
     * Stays null unless setEvent is called.
     */
    protected WidgetEvent event;
    /** true 时页面对用户可见才加载，见 onLazyLoad */
    protected boolean lazyLoad = false;
    /**
     * Found in onCreateView, either in the page layout or in the wrapping frame; null when neither
     * has the id.
     */
    protected Toolbar mToolbar;
    protected View mToolbarLayout;
    private TextView mTitleTv;
    /** 套上外框时的状态栏占位 */
    private View mStatusView;
    /**
     * Set by removeStatusView, so a later setTitle never shows the placeholder again.
     */
    private boolean statusRemoved = false;
    /**
     * Set by the default onLazyLoad; setUserVisibleHint checks it so the lazy load fires once, but
     * only if overrides call super.onLazyLoad.
     */
    private boolean lazyLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container; the fragment manager attaches whatever root this method
        // returns.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        View root = binding.getRoot();
        // 布局里没有标题栏时套上外框，标题栏在 setTitle 时显示
        if (root.findViewById(R.id.toolbar) == null && root.findViewById(R.id.toolbar_title_tv) == null) {
            // mStatusView becomes non-null only in this branch, and setTitle relies on that to
            // tell the wrapped case apart. The page root goes into base_content, and the frame
            // becomes the returned view.
            View frame = inflater.inflate(R.layout.new_base_fragment, container, false);
            ((ViewGroup) frame.findViewById(R.id.base_content)).addView(root);
            mStatusView = frame.findViewById(R.id.status_view);
            root = frame;
        }
        // Looked up on the final root, so the ids are found whether they come from the page layout
        // or from the frame.
        mToolbar = root.findViewById(R.id.toolbar);
        mToolbarLayout = root.findViewById(R.id.toolbar_layout);
        mTitleTv = root.findViewById(R.id.toolbar_title_tv);
        if (mToolbar != null) {
            // The back arrow finishes the hosting activity, not just this fragment.
            mToolbar.setNavigationOnClickListener(v -> getActivity().finish());
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initFragment runs after onCreateView has filled binding and the toolbar fields, so
        // subclasses can use them there.
        initFragment();
    }

    public abstract int getLayout();

    public abstract void initFragment();

    public void setEvent(WidgetEvent event) {
        this.event = event;
    }

    /**
     * 设置标题并显示标题栏；内容延伸到状态栏下时，标题栏上方空出状态栏高度
     */
    public void setTitle(String title) {
        // The title text is set in both cases; showing the bar and spacing it for the status bar
        // happen only when the frame was added.
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
        if (mStatusView != null) {
            mToolbarLayout.setVisibility(View.VISIBLE);
            // When SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN is set on the decor view, content is drawn
            // under the status bar, so the placeholder needs a status-bar-high top margin.
            boolean fullScreen = (getActivity().getWindow().getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
            // After the first pass the placeholder is VISIBLE, so later setTitle calls skip this
            // and the margin is added once; statusRemoved keeps removeStatusView's choice.
            if (fullScreen && !statusRemoved && mStatusView.getVisibility() == View.GONE) {
                addStatusTopMargin(mStatusView);
                mStatusView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 页面自己绘制状态栏区域时，去掉标题栏外框上方的状态栏占位
     */
    public void removeStatusView() {
        // The flag is recorded even before views exist, so a setTitle after this call never shows
        // the placeholder.
        statusRemoved = true;
        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }

    public void hideToolbarLine() {
        // getView() is null before onCreateView returns and after the view is destroyed, so call
        // this only while the view exists.
        View line = getView().findViewById(R.id.toolbar_divider);
        if (line != null) {
            line.setVisibility(View.GONE);
        }
    }

    /**
     * 沉浸式状态栏下，把 view 下移一个状态栏的高度
     */
    public void addStatusTopMargin(View view) {
        // The cast needs a parent whose layout params support margins. The margin is added to, not
        // replaced: with a 63 px status bar, a top margin of 0 becomes 63, and a second call makes
        // it 126.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += StatusBarUtil.getStatusBarHeight(getActivity());
        view.setLayoutParams(params);
    }

    /**
     * Set this before the page becomes visible, because setUserVisibleHint reads the flag at that
     * moment.
     */
    public void setLazyLoad(boolean lazyLoad) {
        this.lazyLoad = lazyLoad;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the page turns visible, lazy loading is on, nothing has loaded yet and
        // binding exists; a hint that arrives before onCreateView loads nothing.
        if (isVisibleToUser && lazyLoad && !lazyLoaded && binding != null) {
            onLazyLoad();
        }
    }

    /**
     * 懒加载的页面第一次可见时调用，只调用一次
     */
    public void onLazyLoad() {
        // Overrides must call super to set the flag, or every later visible hint triggers another
        // load.
        lazyLoaded = true;
    }

    /**
     * 返回键，默认关闭所在页面
     */
    public void onBackPressed() {
        // Like the toolbar arrow, this closes the whole hosting activity.
        getActivity().finish();
    }

    public void startActivityForResultBySuper(Intent intent, int requestCode) {
        // Calls Fragment's own startActivityForResult directly, so the result comes back to this
        // fragment.
        super.startActivityForResult(intent, requestCode);
    }

    public void showLoadingDialog() {
        // Uses the app-wide LoadingHint, so this replaces any loading dialog opened elsewhere.
        LoadingHint.show(getActivity());
    }

    public void hiddenLoadingDialog() {
        LoadingHint.hide();
    }

    /**
     * Request4RESTful 按 isWithHttps 发往支付服务器或业务服务器，其余走 /mobile
     */
    public <T extends Response> void request(Request request, Class<T> clazz) {
        // The order of checks matters: a RESTful request flagged isWithHttps uses post4Https, any
        // other Request4RESTful uses post4RESTful, and any other request uses plain post.
        if (request instanceof Request4RESTful && ((Request4RESTful) request).isWithHttps()) {
            XHttpClient.post4Https((Request4RESTful) request, newHandler(request, clazz));
        } else if (request instanceof Request4RESTful) {
            XHttpClient.post4RESTful((Request4RESTful) request, newHandler(request, clazz));
        } else {
            XHttpClient.post(request, newHandler(request, clazz));
        }
    }

    /**
     * Skips the routing in request and always uses post4Https, whatever isWithHttps says.
     */
    public <T extends Response> void request4Https(Request4RESTful request, Class<T> clazz) {
        XHttpClient.post4Https(request, newHandler(request, clazz));
    }

    public <T extends Response> void request4RESTful(Request4RESTful request, Class<T> clazz) {
        XHttpClient.post4RESTful(request, newHandler(request, clazz));
    }

    /**
     * 回调只弱引用本页面，页面移除后的应答丢弃
     */
    public <T extends Response> void request4HttpsNoLeak(final Request4RESTful request, Class<T> clazz) {
        // The fragment is held only weakly, so this pending call does not keep a removed page
        // alive. Answers that arrive after the page is collected or detached are dropped,
        // including the default failure handling.
        XHttpClient.post4Https(request, noLeakHandler(new WeakReference<>(this), request, clazz));
    }

    /**
     * Static, so the anonymous handler holds no hidden reference to the enclosing fragment; only
     * the WeakReference, the request and the class reach it.
     */
    private static <T extends Response> ModelHandler<T> noLeakHandler(final WeakReference<NewBaseFragment> ref,
                                                                     final Request4RESTful request, Class<T> clazz) {
        return new ModelHandler<T>(clazz) {
            @Override
            public void onSuccess(T response) {
                NewBaseFragment fragment = ref.get();
                // isAdded is false once the fragment has left its activity, and the answer is then
                // ignored.
                if (fragment != null && fragment.isAdded()) {
                    fragment.onResponse(request, response);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                NewBaseFragment fragment = ref.get();
                if (fragment != null && fragment.isAdded()) {
                    fragment.onFailure(request, code, msg);
                }
            }
        };
    }

    public <T extends Response> void upload(final FileRequest request, Class<T> clazz) {
        // Three outcomes reach the fragment: the uploaded file's URL, then either the response to
        // the follow-up request or a failure.
        XHttpClient.postFile(request, new FileUploadHandler<T>(clazz) {
            @Override
            public void onUploadUrlReturn(FileRequest fileRequest, AttachmentUpdateResponse response) {
                NewBaseFragment.this.onUploadUrlReturn(fileRequest, response);
            }

            @Override
            public void onSuccess(T response) {
                onUploadResponse(request, response);
            }

            @Override
            public void onFailure(String code, String msg) {
                onUploadFailure(request, code, msg);
            }
        });
    }

    private <T extends Response> ModelHandler<T> newHandler(final Request request, Class<T> clazz) {
        // Each call gets a fresh handler that holds its request, so the callbacks can report which
        // call answered.
        return new ModelHandler<T>(clazz) {
            {
                // 有缓存的应答先交给 onCached
                getFromCache();
            }

            // As the initializer note says, a cached answer goes to onCached, separately from the
            // network answer that reaches onResponse, so a page that overrides both can get data
            // twice.
            @Override
            public void onCached(T response) {
                NewBaseFragment.this.onCached(response);
            }

            @Override
            public void onSuccess(T response) {
                onResponse(request, response);
            }

            @Override
            public void onFailure(String code, String msg) {
                NewBaseFragment.this.onFailure(request, code, msg);
            }
        };
    }

    /**
     * Empty by default, so cached data is ignored unless a subclass overrides this.
     */
    protected void onCached(Response response) {
    }

    protected void onResponse(Request request, Response response) {
    }

    /**
     * 默认关闭加载框并提示错误信息
     */
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        // Every failure routed here closes the shared loading dialog, even one opened by another
        // page.
        hiddenLoadingDialog();
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.showToast(errorMessage);
        }
    }

    /**
     * 文件上传成功，requestContent 发送之前
     */
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
    }

    protected void onUploadResponse(FileRequest request, Response response) {
    }

    protected void onUploadFailure(FileRequest request, String errorCode, String errorMessage) {
        // The failure is reported against the wrapped request content, so onFailure overrides see
        // that request, not the FileRequest.
        onFailure(request.getRequestContent(), errorCode, errorMessage);
    }

    public boolean isFailureMessage(String message, String target) {
        // A plain substring test. A null or empty message never matches, and an empty target
        // matches any non-empty message.
        return !TextUtils.isEmpty(message) && message.contains(target);
    }

    /**
     * 确定后回调 onConfirm，type 和 param 原样带回
     */
    public void showConfirmDialog(String message, final int type, final Object param) {
        // ContextThemeWrapper applies AlertDialogCustom to this dialog only.
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom))
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // onConfirm runs only from the positive button; cancel just closes the dialog.
                    dialog.dismiss();
                    onConfirm(type, param);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    public void onConfirm(int type, Object param) {
    }

    /**
     * 登录已失效：提示后退出登录
     */
    public void showSessionTimeoutDialog(String message) {
        new CustomDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButtonText(getString(R.string.ok), (dialog, which) -> {
                    // Logout goes through the host activity, which must be a BaseActivity or the
                    // cast throws ClassCastException.
                    dialog.dismiss();
                    ((BaseActivity) getActivity()).logout();
                }).create().show();
    }

    /**
     * 在线客服
     */
    public void requestKeFu() {
        // Goes through request, so the answer arrives in onResponse as a HuanXinKeFuResponse, and
        // the page must act on it there.
        request(new HuanXinKeFuRequest(), HuanXinKeFuResponse.class);
    }

    /**
     * 客服会话由第三方提供，这里打开联系我们页面
     */
    public void gotoHuanXinKeFu(HuanXinKeFuResponse response) {
        // Builds a single-page route for PRouter with item code 0, the contact URL from
        // XHttpClient, the given title and the isFixedTitle flag.
        new PRouter.Builder(getActivity())
                .setItemCodes(0)
                .setUrls(XHttpClient.getContactURL())
                .setTitles("联系我们")
                .putData("isFixedTitle", true)
                .go();
    }
}

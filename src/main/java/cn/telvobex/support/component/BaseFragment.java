/*
 * Counterpart of BaseActivity's request plumbing for android.app.Fragment pages: requests are
 * dispatched the same way and each handler returns the sent request object to onResponse or
 * onFailure. Handlers built by newHandler also call getFromCache at construction, which gives
 * subclasses an onCached hook. Upload failures go straight to onFailure with the wrapped content
 * request, as there is no separate upload-failure hook.
 */
package cn.telvobex.support.component;

import android.app.Fragment;
import android.text.TextUtils;

import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.http.FileUploadHandler;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;

/**
 * 平台 Fragment 基类（旧版页面）：网络请求及回调、加载框
 */
public class BaseFragment extends Fragment {

    public void showLoadingDialog() {
        // Uses the host activity as context, so it should only be called while the fragment is
        // attached; getActivity() is null otherwise.
        LoadingHint.show(getActivity());
    }

    public void hiddenLoadingDialog() {
        LoadingHint.hide();
    }

    /**
     * Request4RESTful 按 isWithHttps 发往支付服务器或业务服务器，其余走 /mobile
     */
    public <T extends Response> void request(Request request, Class<T> clazz) {
        // The HTTPS branch is tested first because both RESTful branches pass the same instanceof
        // check.
        if (request instanceof Request4RESTful && ((Request4RESTful) request).isWithHttps()) {
            XHttpClient.post4Https((Request4RESTful) request, newHandler(request, clazz));
        } else if (request instanceof Request4RESTful) {
            XHttpClient.post4RESTful((Request4RESTful) request, newHandler(request, clazz));
        } else {
            XHttpClient.post(request, newHandler(request, clazz));
        }
    }

    public <T extends Response> void request4RESTful(Request4RESTful request, Class<T> clazz) {
        XHttpClient.post4RESTful(request, newHandler(request, clazz));
    }

    public <T extends Response> void upload(final FileRequest request, Class<T> clazz) {
        XHttpClient.postFile(request, new FileUploadHandler<T>(clazz) {
            @Override
            public void onUploadUrlReturn(FileRequest fileRequest, AttachmentUpdateResponse response) {
                // The qualifier keeps the call from resolving to the handler's own method of the
                // same name, which would recurse.
                BaseFragment.this.onUploadUrlReturn(fileRequest, response);
            }

            @Override
            public void onSuccess(T response) {
                onUploadResponse(request, response);
            }

            @Override
            public void onFailure(String code, String msg) {
                BaseFragment.this.onFailure(request.getRequestContent(), code, msg);
            }
        });
    }

    private <T extends Response> ModelHandler<T> newHandler(final Request request, Class<T> clazz) {
        // The instance initializer below runs while the handler is being constructed, so
        // getFromCache is called before XHttpClient receives the handler.
        return new ModelHandler<T>(clazz) {
            {
                // 有缓存的应答先交给 onCached
                getFromCache();
            }

            @Override
            public void onCached(T response) {
                BaseFragment.this.onCached(response);
            }

            @Override
            public void onSuccess(T response) {
                onResponse(request, response);
            }

            @Override
            public void onFailure(String code, String msg) {
                BaseFragment.this.onFailure(request, code, msg);
            }
        };
    }

    /**
     * Receives only the response, not the request, so a subclass cannot tell which request a
     * cached answer belongs to.
     */
    protected void onCached(Response response) {
    }

    protected void onResponse(Request request, Response response) {
    }

    /**
     * 默认关闭加载框并提示错误信息
     */
    protected void onFailure(Request request, String errorCode, String errorMessage) {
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
}

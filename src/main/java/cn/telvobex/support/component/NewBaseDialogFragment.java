/*
 * Base dialog fragment built on a data-binding layout: onCreateView inflates getLayout, calls
 * initDialog, then returns the binding root. request4Https posts a RESTful request and sends the
 * handler's success and failure to onResponse and onFailure for subclasses to override. By
 * default, a failure shows its message as a toast.
 */
package cn.telvobex.support.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.http.base.Response;

/**
 * 以数据绑定布局为内容的对话框基类：getLayout 给出布局，initDialog 初始化
 */
public abstract class NewBaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {

    protected B binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here; the returned root is added by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        initDialog();
        return binding.getRoot();
    }

    public abstract int getLayout();

    public abstract void initDialog();

    /**
     * Both callbacks pass the original request along, so overrides can tell which call answered.
     */
    public <T extends Response> void request4Https(final Request4RESTful request, Class<T> clazz) {
        XHttpClient.post4Https(request, new ModelHandler<T>(clazz) {
            @Override
            public void onSuccess(T response) {
                onResponse(request, response);
            }

            @Override
            public void onFailure(String code, String msg) {
                NewBaseDialogFragment.this.onFailure(request, code, msg);
            }
        });
    }

    protected void onResponse(Request request, Response response) {
    }

    /**
     * A null or empty message shows nothing, because TextUtils.isEmpty covers both.
     */
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.showToast(errorMessage);
        }
    }
}

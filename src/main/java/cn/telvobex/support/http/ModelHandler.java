/*
 * Turns a text HTTP response into a typed Response and delivers it through the onSuccess,
 * onFailure and onCached hooks that subclasses override. A successful transport call first records
 * the server Date header. RxJava then parses the body on an io thread and passes the result to the
 * shared observer on the main thread. Parsing fills errorCode from return_code, code or a default
 * of "0". The observer treats "0" as success, and only then is the raw JSON cached for the types
 * listed in NEED_CACHE_RESPONSE. Transport errors and parse errors become onFailure calls with
 * codes "100" and "101".
 */
package cn.telvobex.support.http;

import android.text.TextUtils;
import android.util.Log;

import cn.telvobex.MyApplication;
import cn.telvobex.changfu.R;
import cn.telvobex.feparks.function.find.base.ActivityListTypeResponse;
import cn.telvobex.feparks.function.find.base.ListTypeVo;
import cn.telvobex.feparks.model.protocol.CheckIntegralEnoughResponse;
import cn.telvobex.feparks.model.protocol.homepage.GetEnterpriseCostResponse;
import cn.telvobex.feparks.model.protocol.homepage.HomepageV4Response;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.DateUtilKt;
import cn.telvobex.support.utils.DealWithLoginManager;
import cn.telvobex.support.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ModelHandler<T extends Response> extends TextHttpResponseHandler {

    private static final String TAG = "ModelHandler";

    /**
     * The Gson target type, and also the cache key through its simple name.
     */
    protected Class<T> entityClass;
    public static final int CACHE_CODE = 304;

    /**
     * Only responses of these classes have their raw JSON cached, keyed by simple class name; by
     * default that is HomepageV4Response alone.
     */
    private static List<Class> NEED_CACHE_RESPONSE = new ArrayList<>();

    static {
        NEED_CACHE_RESPONSE.add(HomepageV4Response.class);
    }

    @SuppressWarnings("unchecked")
    public ModelHandler(Class clazz) {
        entityClass = clazz;
    }

    /**
     * Reads T from the generic superclass, so it needs an anonymous class or subclass with a
     * concrete type argument. For example, new ModelHandler<HomepageV4Response>(){} yields
     * HomepageV4Response.class. A direct instance has TextHttpResponseHandler as its superclass,
     * which is not parameterized, so the cast throws.
     */
    @SuppressWarnings("unchecked")
    public ModelHandler() {
        entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public void onSuccess(T response) {
    }

    public void onFailure(String code, String msg) {
    }

    public void onCached(T response) {
    }

    /**
     * Every transport failure reports code "100". The two known host errors get fixed messages,
     * and anything else passes the raw response text, which may be null.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        if (error != null)
            Log.e(TAG, error.getMessage(), error);
        if (isFailureMessage(error, "Unable to resolve host")) {
            processFailure("100", "网络异常，请检查网络后重试！");
        } else if (isFailureMessage(error, "Host name may not be null")) {
            processFailure("100", "服务器地址错误，请检查网络后重试！");
        } else {
            processFailure("100", responseString);
        }
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        saveServiceDate(headers);
        try {
            processWithAsync(s);
        } catch (Exception e) {
            Log.e("ModelHandler", "[onSuccess]" + e.getMessage(), e);
            processFailure("101", e.getMessage());
        }
    }

    /**
     * Shared by every processWithAsync call on this handler. Its callbacks run on the main thread
     * because of observeOn.
     */
    Observer<Response> observer = new Observer<Response>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Response response) {
            try {
                // For a non-"0" code, DealWithLoginManager gets the first chance; if it returns
                // true, no hook is called at all.
                if (!"0".equals(response.getErrorCode())) {
                    if (DealWithLoginManager.getInstance().dealWithLoginPro(response)) {
                        return;
                    }
                    // For CheckIntegralEnoughResponse, code "1" is still delivered through
                    // onSuccess, so the caller tells the two results apart by their code.
                    if (response instanceof CheckIntegralEnoughResponse && "1".equals(response.getErrorCode())) {
                        ModelHandler.this.onSuccess((T) response);
                    } else {
                        ModelHandler.this.onFailure(response.getErrorCode(), response.getErrorMessage());
                    }
                } else {
                    ModelHandler.this.onSuccess((T) response);
                }
            } catch (Exception e) {
                Log.e("ModelHandler", "[processFailure]" + e.getMessage(), e);
                ToastUtils.showToast("出错了,error=500");
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.e("ModelHandler", "[onError]" + e.getMessage(), e);
            // A malformed body shows the generic network-error string resource rather than the
            // Gson message.
            if (e != null && e instanceof JsonSyntaxException) {
                processFailure("101", MyApplication.getContext().getString(R.string.net_error));
            } else {
                processFailure("101", e.getMessage());
            }
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * The header name must match "Date" exactly, case included; if there are several, the last one
     * wins.
     */
    private void saveServiceDate(Header[] headers) {
        if (headers != null && headers.length > 0) {
            for (Header headerName : headers) {
                if (TextUtils.equals("Date", headerName.getName())) {
                    DateUtilKt.setServiceTime(headerName.getValue());
                }
            }
        }
    }

    /**
     * 使用RXJava2进行网络数据异步解析
     *
     * @param str 接口返回的json字符串
     */
    private void processWithAsync(String str) {
        // Parsing and the cache write run on an io thread. The cache is written only when the
        // normalized errorCode is "0".
        Observable.just(str).map(result1 -> {
            Response response = convertString2Response(result1);
            if ("0".equals(response.getErrorCode())) {
                putToCache(result1);
            }
            return response;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    private void processFailure(String code, String errorMsg) {
        try {
            this.onFailure(code, errorMsg);
        } catch (Exception e) {
            Log.e("ModelHandler", "[processFailure]" + e.getMessage(), e);
            ToastUtils.showToast("出错了,error=500");
        }
    }

    protected void unSubscribe() {
    }

    /**
     * Null-safe substring test: a null or empty message never matches.
     */
    private boolean isFailureMessage(Throwable error, String errMsg) {
        return (error != null && !TextUtils.isEmpty(error.getMessage()))
                && error.getMessage().contains(errMsg);
    }


    /**
     * A blank body is accepted only for GetEnterpriseCostResponse and becomes a success stub. If
     * direct parsing throws, for example on a top-level JSON array, the body is rebuilt as an
     * ActivityListTypeResponse and parsed again. convertForHttps runs first, so return_code takes
     * precedence. A body with neither errorCode nor return_code ends up as errorCode "0".
     */
    private Response convertString2Response(String response) {
        Gson gson = new GsonBuilder().create();
        if (StringUtils.isBlank(response) && entityClass.getName().equals(GetEnterpriseCostResponse.class.getName())) {
            response = "{\"errorCode\":\"0\"}";
        }
        Response result;

        try {
            result = gson.fromJson(response, entityClass);
        } catch (Exception e) {
            result = gson.fromJson(parseNoHeaderJArray(response), entityClass);
        }

        convertForHttps(result);
        converCodeToErrCode(result);

        return result;
    }

    /**
     * Every array element is parsed as a ListTypeVo. The list is wrapped in an
     * ActivityListTypeResponse and serialized back to JSON, so entityClass must be able to read
     * that shape.
     */
    private String parseNoHeaderJArray(String response) {
        JsonArray asJsonArray = new JsonParser().parse(response).getAsJsonArray();
        Gson gson = new Gson();
        List<ListTypeVo> list = new ArrayList<>();
        for (JsonElement jsonElement : asJsonArray) {
            list.add(gson.fromJson(jsonElement, ListTypeVo.class));
        }
        ActivityListTypeResponse activityListTypeResponse = new ActivityListTypeResponse();
        activityListTypeResponse.setList(list);
        return gson.toJson(activityListTypeResponse);

    }


    /**
     * Copies code as text, so a code of 200 gives errorCode "200". message fills errorMessage only
     * when errorMessage is blank.
     */
    private void converCodeToErrCode(Response result) {
        if (StringUtils.isBlank(result.getErrorCode())) {
            result.setErrorCode(result.getCode() + "");
        }
        if (StringUtils.isBlank(result.getErrorMessage()) && StringUtils.isNotBlank(result.getMessage())) {
            result.setErrorMessage(result.getMessage());
        }
    }


    private void convertForHttps(Response result) {
        if (StringUtils.isBlank(result.getErrorCode()) && StringUtils.isNotBlank(result.getReturn_code())) {
            result.setErrorCode(result.getReturn_code());
            result.setErrorMessage(result.getReturn_msg());
        } else if (StringUtils.isBlank(result.getErrorCode())
                && StringUtils.isBlank(result.getReturn_code())) {
            result.setErrorCode("0");
        }
    }


    /**
     * Cache failures are printed and swallowed so they never break delivery of the response.
     */
    private void putToCache(String str) {
        try {
            if (NEED_CACHE_RESPONSE.contains(entityClass)) {
                MyApplication.getCache().put(entityClass.getSimpleName(), str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs synchronously on the caller's thread and marks the response with fromType 0 before
     * onCached. A missing cache entry throws inside the try, so onCached is simply not called.
     */
    protected void getFromCache() {
        try {
            if (NEED_CACHE_RESPONSE.contains(entityClass)) {
                Response response = convertString2Response(MyApplication.getCache()
                        .getString(entityClass.getSimpleName()).getString());
                response.setFromType(0);
                this.onCached((T) response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates a fresh entityClass instance through its no-arg constructor and calls its public
     * handle(JSONObject) method by reflection.
     */
    private String formatJsonString(JSONObject json) throws Exception {
        Response response = entityClass.newInstance();
        Method method = entityClass.getMethod("handle", JSONObject.class);
        return (String) method.invoke(response, json);
    }

    /**
     * 处理json
     */
    public interface ITransformHandler {
        String handle(JSONObject json);
    }

}

/*
 * A Retrofit converter factory. Its response converter returns null for an empty body instead of
 * letting Gson fail on it. Request bodies go to the stock Gson factory, which uses the same Gson
 * instance, so both directions share one configuration.
 */
package cn.telvobex.support.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson 转换：空响应体转为 null，不再抛解析异常；请求体同 GsonConverterFactory
 */
public class MyGsonConvertFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static MyGsonConvertFactory create() {
        return new MyGsonConvertFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when the converter is created, and reused for every
        // response it converts.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            try {
                // Reads the whole body as text, so emptiness can be checked before parsing.
                String json = body.string();
                return TextUtils.isEmpty(json) ? null : adapter.fromJson(json);
            } finally {
                // Closes the body even when parsing throws.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // A new stock factory is built on each call, but it shares this Gson.
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}

/*
 * Gives Retrofit observers no-op defaults for every callback except onError, which logs the
 * failure. Subclasses override only what they need.
 */
package cn.telvobex.feparks.api;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Retrofit 请求的观察者，子类按需覆写 onNext / onError
 */
public class BaseApiObserver<T> implements Observer<T> {

    private static final String TAG = "BaseApiObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null". A subclass that overrides
        // onError without calling super drops this log.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    @Override
    public void onComplete() {
    }
}

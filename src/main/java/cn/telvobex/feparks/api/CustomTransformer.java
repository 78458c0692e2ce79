/*
 * Applies the same thread switch as BaseLoader in a form passed to compose(): upstream work
 * subscribes on the io scheduler, and items reach observers on the main thread.
 */
package cn.telvobex.feparks.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在 io 线程执行，结果回到主线程；view 为发起请求的页面，可为 null
 */
public class CustomTransformer<T> implements ObservableTransformer<T, T> {

    public CustomTransformer(Object view) {
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

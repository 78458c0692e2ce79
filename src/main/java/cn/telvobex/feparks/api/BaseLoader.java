/*
 * Makes a request subscribe on the io scheduler and deliver its results on the Android main
 * thread. Nothing runs until something subscribes.
 */
package cn.telvobex.feparks.api;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 数据模型基类：请求在 io 线程执行，结果回到主线程
 */
public class BaseLoader {

    protected <T> Observable<T> observer(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

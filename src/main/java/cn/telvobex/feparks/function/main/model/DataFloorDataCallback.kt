/*
 * Bridges a Retrofit callback to an RxJava observer. onSubscribe fires at construction. After
 * that, each response ends in exactly one of two ways: onError, or onNext followed by onComplete.
 */
package cn.telvobex.feparks.function.main.model

import cn.telvobex.feparks.api.BaseLoader
import cn.telvobex.feparks.function.main.base.FloorDataVo
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 楼层原始数据回调，body 交给 getData 解析后发给订阅者
 */
abstract class DataFloorDataCallback(val loader: BaseLoader, private val observer: Observer<in FloorDataVo>) : Callback<ResponseBody> {

    init {
        // This is sent with a Disposables.empty() handle, so disposing the subscription does not
        // cancel the HTTP call.
        observer.onSubscribe(Disposables.empty())
    }

    abstract fun getData(body: String?): FloorDataVo?

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val vo = try {
            // Non-2xx responses have no body, so getData receives null, and string() reads the
            // whole stream into memory.
            getData(response.body()?.string())
        } catch (e: Exception) {
            // Any exception from getData becomes an error, and the early return keeps onNext from
            // running.
            observer.onError(e)
            return
        }
        // A null result becomes an error, so subscribers never receive null.
        if (vo == null) {
            observer.onError(NullPointerException("楼层数据为空"))
            return
        }
        observer.onNext(vo)
        observer.onComplete()
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        observer.onError(t)
    }
}

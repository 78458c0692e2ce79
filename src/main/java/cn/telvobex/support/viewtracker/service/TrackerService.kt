/*
 * Buffers committed events in memory and posts them as one JSON array, in the form field json, to
 * baseUrl. This happens when a commit fills the buffer to mReportThreshold, or when postAll is
 * called, as ReportDataManager's timer does.
 */
package cn.telvobex.support.viewtracker.service

import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 埋点数据缓存与上报：攒够 mReportThreshold 条或调用 postAll 时，
 * 把缓存的事件以表单字段 json 上报到 baseUrl（ReportStart 返回的 analysis_url）
 */
object TrackerService {
    var baseUrl: String? = null

    var mReportThreshold: Int = 10

    private val cache = mutableListOf<Map<String, Any?>>()
    private val client by lazy { OkHttpClient() }

    fun commit(data: Map<String, Any?>) {
        // Only the add and the size check run under the lock; e.g. with a threshold of 10, the
        // tenth commit flushes all ten events.
        val full = synchronized(cache) {
            cache.add(data)
            cache.size >= mReportThreshold
        }
        if (full) postAll()
    }

    fun postAll() {
        // With no baseUrl, or with one that fails to parse, the events stay in the cache.
        val url = HttpUrl.parse(baseUrl ?: return) ?: return
        // Copying and clearing happen under one lock, so each cached event is taken by one flush
        // only.
        val data = synchronized(cache) { cache.toList().also { cache.clear() } }
        if (data.isEmpty()) return
        val body = FormBody.Builder().add("json", Gson().toJson(data)).build()
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }
}

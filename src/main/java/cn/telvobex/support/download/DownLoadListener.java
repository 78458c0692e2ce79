/*
 * DownLoadManager posts these on the main thread: onStart, then onProgress after each written
 * chunk, then onSuccess or onError, each with the task's SQLDownLoadInfo.
 */
package cn.telvobex.support.download;

import cn.telvobex.support.download.dbcontrol.bean.SQLDownLoadInfo;

/**
 * 下载任务回调，均在主线程回调
 */
public interface DownLoadListener {
    void onStart(SQLDownLoadInfo downLoadInfo);

    void onProgress(SQLDownLoadInfo downLoadInfo, boolean mightError);

    void onStop(SQLDownLoadInfo downLoadInfo, boolean manual);

    void onError(SQLDownLoadInfo downLoadInfo);

    void onSuccess(SQLDownLoadInfo downLoadInfo);
}

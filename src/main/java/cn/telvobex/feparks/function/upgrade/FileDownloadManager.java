/*
 * Wraps the system DownloadManager as a lazily created singleton bound to the application context.
 * startDownload queues an APK download and returns its id. getDownloadStatus uses that id later to
 * read the status column. getDm exposes the underlying manager for any other query.
 */
package cn.telvobex.feparks.function.upgrade;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import cn.telvobex.MyApplication;

/**
 * 系统下载管理器：下载安装包到公共下载目录
 */
public class FileDownloadManager {

    private static FileDownloadManager instance;
    private final DownloadManager dm;

    private FileDownloadManager(Context context) {
        dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The application
     * context ties the manager to no single activity.
     */
    public static synchronized FileDownloadManager getInstance() {
        if (instance == null) {
            instance = new FileDownloadManager(MyApplication.getContext());
        }
        return instance;
    }

    public DownloadManager getDm() {
        return dm;
    }

    public long startDownload(String url, String title, String description) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(description);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is the title plus ".apk" in the public Downloads folder; for example, the
        // title "app" is requested as Downloads/app.apk.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + ".apk");
        request.setMimeType("application/vnd.android.package-archive");
        // enqueue returns the download id at once, while the transfer runs in the system download
        // service.
        return dm.enqueue(request);
    }

    /**
     * @return DownloadManager.STATUS_*，查不到时 -1
     */
    public int getDownloadStatus(long downloadId) {
        Cursor cursor = dm.query(new DownloadManager.Query().setFilterById(downloadId));
        try {
            // An unknown or removed id yields an empty cursor, so the method returns -1.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}

/*
 * Singleton downloader. addTask records a task under its ID. startTask runs it on a new thread
 * that streams the URL to a file and updates the sizes in the shared SQLDownLoadInfo. Each event
 * is posted to the main looper and goes to whichever listener is set when it is delivered, or is
 * dropped if none is set. Finished tasks leave the map; failed ones stay and can be started again.
 */
package cn.telvobex.support.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.telvobex.support.download.dbcontrol.bean.SQLDownLoadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文件下载管理：addTask 登记任务，startTask 在子线程下载，结果在主线程回调给 allTaskListener
 */
public class DownLoadManager {
    private static final DownLoadManager INSTANCE = new DownLoadManager();

    /**
     * A concurrent map, because download threads remove entries while the main thread adds them; a
     * repeated taskID replaces the earlier task.
     */
    private final Map<String, SQLDownLoadInfo> tasks = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DownLoadListener allTaskListener;

    public static DownLoadManager getInstance() {
        return INSTANCE;
    }

    public void setAllTaskListener(DownLoadListener listener) {
        this.allTaskListener = listener;
    }

    public void addTask(String taskID, String url, String filePath) {
        tasks.put(taskID, new SQLDownLoadInfo(taskID, url, filePath));
    }

    public void startTask(String taskID) {
        SQLDownLoadInfo info = tasks.get(taskID);
        if (info != null) {
            // Each call gets its own thread, so two calls for one ID run two downloads into the
            // same file; unknown IDs do nothing.
            new Thread(() -> download(info)).start();
        }
    }

    private void download(SQLDownLoadInfo info) {
        post(l -> l.onStart(info));
        // 相对路径存到公共下载目录
        File file = new File(info.getFilePath());
        // For example, "app/x.apk" is saved as Downloads/app/x.apk, while an absolute path is used
        // as it is.
        if (!file.isAbsolute()) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), info.getFilePath());
        }
        // Creates any missing folders; the result is not checked, so a failure shows up as an
        // IOException when the file is opened.
        file.getParentFile().mkdirs();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            // getContentLength returns -1 when the server sends no length, so fileSize can be -1
            // while downloadSize grows.
            info.setFileSize(conn.getContentLength());
            info.setDownloadSize(0);
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    // Progress is posted for each chunk of up to 8192 bytes, so a 1 MB file makes
                    // at least 128 posts, all reading the same info object this thread keeps
                    // updating.
                    info.setDownloadSize(info.getDownloadSize() + len);
                    post(l -> l.onProgress(info, false));
                }
            }
            // Removed only after both streams close without an error.
            tasks.remove(info.getTaskID());
            post(l -> l.onSuccess(info));
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is caught here, and the task stays in the map.
            post(l -> l.onError(info));
        }
    }

    private void post(Callback callback) {
        handler.post(() -> {
            // The listener is read at delivery time, so one set or cleared after posting still
            // takes effect.
            DownLoadListener listener = allTaskListener;
            if (listener != null) {
                callback.call(listener);
            }
        });
    }

    private interface Callback {
        void call(DownLoadListener listener);
    }
}

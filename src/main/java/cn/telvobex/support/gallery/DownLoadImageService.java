/*
 * Downloads an image through Glide's cache and copies it into the public Pictures directory under
 * a millisecond-timestamp name. It then asks the media scanner to index the copy and reports the
 * file, or a failure, through ImageDownLoadCallBack. The callbacks run on whatever thread executes
 * run(), which is a background thread when the class is started as its doc shows.
 */
package cn.telvobex.support.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.nio.file.Files;

/**
 * 下载网络图片并保存到系统相册，在子线程中运行：new Thread(service).start()
 */
public class DownLoadImageService implements Runnable {
    private final Context context;
    private final String url;
    private final ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            // get() blocks until Glide has the full-size original on disk, so run() must not
            // execute on the main thread.
            File cache = Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File image = new File(dir, System.currentTimeMillis() + ".jpg");
            // Files.copy throws if a file with the same timestamp name already exists; that, like
            // any other exception in this block, ends in onDownLoadFailed.
            Files.copy(cache.toPath(), image.toPath());
            // 通知相册刷新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));
            callBack.onDownLoadSuccess(image);
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onDownLoadFailed();
        }
    }

    public interface ImageDownLoadCallBack {
        void onDownLoadSuccess(File file);

        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadFailed();
    }
}

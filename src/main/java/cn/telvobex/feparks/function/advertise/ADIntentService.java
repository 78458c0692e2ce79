/*
 * Runs on the IntentService worker thread and downloads the bytes at the downUrl extra into a
 * private file named "ad_" plus the id extra. Only after the copy loop finishes does it record the
 * file's absolute path and the id in preferences. Any exception thrown before those writes is
 * printed and leaves the stored path and id as they were.
 */
package cn.telvobex.feparks.function.advertise;

import android.app.IntentService;
import android.content.Intent;

import cn.telvobex.support.storage.PreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 后台下载广告图片，下载完成后记下本地路径和广告 id，下次启动时展示
 */
public class ADIntentService extends IntentService {

    public ADIntentService() {
        super("ADIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String id = intent.getStringExtra("id");
        File file = new File(getFilesDir(), "ad_" + id);
        try (InputStream in = new URL(intent.getStringExtra("downUrl")).openStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop; each chunk of up to 8192
            // bytes is written as read.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            PreferencesUtils.getInstance().setADFilePath(file.getAbsolutePath());
            PreferencesUtils.getInstance().setADId(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

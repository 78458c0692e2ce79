/*
 * Resolves the app's base storage folder, preferring the external app files folder and falling
 * back to the internal one, plus an image subfolder under it.
 */
package cn.telvobex.support.utils;

import android.content.Context;

import cn.telvobex.MyApplication;

import java.io.File;

/**
 * 应用文件目录
 */
public class FileHelper {

    /**
     * @return 应用的外部文件目录，没有时用内部文件目录
     */
    public static String getBaseFilePath() {
        Context context = MyApplication.getContext();
        // Returns null when shared storage is unavailable, which triggers the internal fallback.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /**
     * @return 图片等文件的默认目录(不存在时建好)
     */
    public static String getFileDefaultPath() {
        File dir = new File(getBaseFilePath(), "image");
        // Creates any missing parent folders as well; a folder that already exists is left as it
        // is.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}

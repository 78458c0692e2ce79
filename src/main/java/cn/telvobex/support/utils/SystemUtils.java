package cn.telvobex.support.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 系统相关工具
 */
public class SystemUtils {

    public static boolean isExternalStorageRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    /**
     * 外部缓存目录，没有时用内部缓存目录
     */
    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}

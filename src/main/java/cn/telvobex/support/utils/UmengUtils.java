/*
 * Records page-entry events only as debug log lines tagged UmengUtils.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.util.Log;

/**
 * 统计打点：本构建不接统计 SDK，只写日志
 */
public class UmengUtils {

    public static void onEnterEvent(Context context, String pageName) {
        Log.d("UmengUtils", "enter " + pageName);
    }
}

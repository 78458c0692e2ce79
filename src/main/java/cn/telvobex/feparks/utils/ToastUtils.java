/*
 * Shows short toasts with the application context. The last Toast is kept in a static field so
 * each new message cancels the previous one first.
 */
package cn.telvobex.feparks.utils;

import android.widget.Toast;

import cn.telvobex.MyApplication;
import cn.telvobex.support.utils.StringUtils;

/**
 * 全局只保留一个 Toast，新的提示替换旧的
 */
public class ToastUtils {

    private static Toast toast;

    public static void showToast(int resId) {
        showToast(MyApplication.getContext().getString(resId));
    }

    public static void showToast(String msg) {
        cancelToast();
        toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * msg 为空时显示 defaultMsg
     */
    public static void showToast(String msg, String defaultMsg) {
        showToast(StringUtils.isBlank(msg) ? defaultMsg : msg);
    }

    /**
     * Does nothing before the first toast is shown, because the field starts as null.
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }
}

/*
 * Finishes the given Activity once an authentication step completes; nothing else happens here.
 */
package cn.telvobex.feparks.utils;

import android.app.Activity;

/**
 * 开卡等认证步骤完成后的处理
 */
public class AuthenticationUtils {

    /**
     * 关闭认证页面，回到发起认证的页面
     */
    public static void doAfterFilter(Activity activity) {
        activity.finish();
    }
}

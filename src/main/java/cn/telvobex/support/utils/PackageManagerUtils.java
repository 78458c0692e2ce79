/*
 * Reports whether an app package is installed by asking PackageManager for that package's info.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 已安装应用查询
 */
public class PackageManagerUtils {

    /**
     * 是否装了支付宝
     */
    public static boolean isZhifubaoAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // becomes false.
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

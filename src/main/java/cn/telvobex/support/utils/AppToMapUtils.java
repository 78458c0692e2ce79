/*
 * Checks whether one of two map apps is installed and enabled, then passes the destination from a
 * NavigationVO to that app through a URI Intent. isAppInstalled gates both launch methods. When it
 * fails, they show a toast instead of starting anything. isSpace is the blank-name guard that
 * isAppInstalled runs before it asks PackageManager.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.telvobex.feparks.model.vo.NavigationVO;
import cn.telvobex.feparks.utils.ToastUtils;

/**
 * 去其他app
 */
public class AppToMapUtils {

    public static final String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";
    public static final String GD_PACKAGE_NAME = "com.autonavi.minimap";

    /**
     * 指定包名的应用是否已安装并可用
     */
    public static boolean isAppInstalled(String pkgName) {
        // A null or all-whitespace package name returns false without querying PackageManager.
        if (isSpace(pkgName)) {
            return false;
        }
        android.content.pm.PackageManager packageManager = Utils.getApp().getPackageManager();
        android.content.pm.ApplicationInfo packageInfo;
        try {
            // Flags 0 asks for no extra metadata. An unknown package throws NameNotFoundException,
            // which is turned into null below.
            packageInfo = packageManager.getApplicationInfo(pkgName, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        // An installed but disabled app counts as not installed, so the launch methods show the
        // install toast for it too.
        return packageInfo != null && packageInfo.enabled;
    }

    /**
     * 判断字符串是否为null或全为空格
     *
     * @param s 待校验字符串
     * @return {@code true}: null或全空格<br> {@code false}: 不为null且不全空格
     */
    private static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        // Returns false at the first non-whitespace char. The empty string never enters the loop,
        // so it counts as blank (true).
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 开始导航，跳转到百度地图
     */
    public static void goBaidu(Context context, NavigationVO navigationVO) {
        if (isAppInstalled(BAIDU_PACKAGE_NAME)) {
            try {
                // Origin and region are left empty and only destination is filled, from
                // getRegion(). Any exception from parsing the string or from startActivity is
                // caught and printed, so the user sees nothing when the launch fails.
                Intent intent = Intent.getIntent("baidumap://map/direction?region=&origin=&destination=" + navigationVO.getRegion() + "&mode=driving");
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast("请先安装百度地图");
        }
    }

    /**
     * 开始导航，跳转到高德地图
     */
    public static void goGd(Context context, NavigationVO navigationVO) {
        if (isAppInstalled(GD_PACKAGE_NAME)) {
            // Destination name, latitude and longitude go into the query. Unlike goBaidu, nothing
            // catches here, so an exception from startActivity reaches the caller.
            Uri uri = Uri.parse("androidamap://route?sourceApplication=yuanquan&poiname=&dname=" + navigationVO.getRegion() + "&dlat=" + navigationVO.getDestinationlat() + "&dlon=" + navigationVO.getDestinationlon() + "&dev=0&t=0&style=2");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } else {
            ToastUtils.showToast("请先安装高德地图");
        }
    }

}

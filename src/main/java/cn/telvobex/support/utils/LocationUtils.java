/*
 * Checks whether GPS or network location is turned on, opens the system location settings, and
 * keeps a static first-location flag that callers set and read.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import cn.telvobex.MyApplication;

/**
 * 定位服务开关
 */
public class LocationUtils {
    /**
     * Starts false, changes only through the setter, and lives only as long as the process.
     */
    private static boolean isFirstStartLocation;

    public static boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough to return true.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 打开系统定位设置
     */
    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed because the intent is started from the application context, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }

    public static boolean isIsFirstStartLocation() {
        return isFirstStartLocation;
    }

    public static void setIsFirstStartLocation(boolean isFirst) {
        isFirstStartLocation = isFirst;
    }
}

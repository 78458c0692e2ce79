/*
 * Formats an AMap location fix as multi-line text: coordinates and address when errorCode is 0,
 * otherwise the error code and info; null input gives null.
 */
package cn.telvobex.support.location;

import com.amap.api.location.AMapLocation;

/**
 * 定位结果转文字（用于日志）
 */
public class Utils {

    public static String getLocationStr(AMapLocation location) {
        if (location == null) {
            return null;
        }
        if (location.getErrorCode() == 0) {
            return "定位成功\n经度：" + location.getLongitude() + "\n纬度：" + location.getLatitude()
                    + "\n地址：" + location.getAddress();
        }
        return "定位失败\n错误码：" + location.getErrorCode() + "\n错误信息：" + location.getErrorInfo();
    }
}

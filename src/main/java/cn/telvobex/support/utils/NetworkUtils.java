/*
 * Classifies the active connection as Wi-Fi, mobile or none, each type carrying a text label.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.telvobex.MyApplication;

/**
 * 网络类型
 */
public class NetworkUtils {

    public enum NetworkType {
        NETWORK_WIFI("WIFI"),
        NETWORK_MOBILE("MOBILE"),
        NETWORK_NO("NONE");

        /**
         * The text label for the type, such as "WIFI".
         */
        private final String cValue;

        NetworkType(String cValue) {
            this.cValue = cValue;
        }

        public String getcValue() {
            return cValue;
        }
    }

    public static NetworkType getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as none.
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.NETWORK_WIFI : NetworkType.NETWORK_MOBILE;
    }
}

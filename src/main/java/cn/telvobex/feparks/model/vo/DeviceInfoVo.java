/*
 * Captures the manufacturer and model, the fixed OS name, the OS release and the app version name
 * when an instance is constructed.
 */
package cn.telvobex.feparks.model.vo;

import android.os.Build;

import cn.telvobex.MyApplication;

/**
 * 提供给网页的设备信息
 */
public class DeviceInfoVo {

    private String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
    private String os = "Android";
    private String osVersion = Build.VERSION.RELEASE;
    private String appVersion = MyApplication.getVersionName();
}

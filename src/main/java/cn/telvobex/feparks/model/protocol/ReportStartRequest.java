/*
 * RESTful startup report. The constructor gathers device, network, version and OS details once,
 * when the request object is created.
 */
package cn.telvobex.feparks.model.protocol;

import android.os.Build;

import cn.telvobex.MyApplication;
import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.NetworkUtils;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * Description:启动上报
 */

public class ReportStartRequest extends Request4RESTful {

    private static String URL = "/reportStart";
    private String appType;
    private String openKey ;
    private String deviceName;
    private String networkType;
    private String appVersion;
    private String os ;
    private String osVersion ;

    public ReportStartRequest() {
        url = URL;
        this.openKey = OpenKeyUtils.getOpenKey();
        isWithHttps = false;
        // Manufacturer and model are joined with one space; for example, manufacturer "M" and
        // model "N1" give "M N1".
        this.deviceName = Build.MANUFACTURER + " " + Build.MODEL;//设备名称
        // Takes the current network type from NetworkUtils at construction, so the value is fixed
        // for this object even if the network changes later.
        this.networkType = NetworkUtils.getNetworkType().getcValue();//网络类型
        this.appVersion = MyApplication.getVersionName();
        // os is always the literal "Android", while osVersion comes from the build release string.
        this.os = "Android";
        this.osVersion = Build.VERSION.RELEASE;
        this.appType = MyApplication.getAndroid();
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }
}

package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

/**
 * 新版本信息，url 为相对地址时由调用方补全
 */
public class AppUpgradeResponse extends Response {
    private String versionCode;
    private int version;
    private String versionName;
    private String url;
    private String detail;
    private boolean isForce;
    private boolean isPopup;

    public String getVersionCode() {
        return versionCode;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isForce() {
        return isForce;
    }

    public boolean isPopup() {
        return isPopup;
    }
}

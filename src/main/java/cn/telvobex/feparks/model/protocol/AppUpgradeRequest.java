/*
 * Version-check request. The constructor sets only the namespace, and the caller supplies the
 * channel id and version code as strings. Unlike most requests here, it captures no open key.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;

/**
 * 检查新版本
 */
public class AppUpgradeRequest extends Request {
    private String channelId;
    private String versionCode;

    public AppUpgradeRequest() {
        super.setNamespace("AppUpgradeRequest");
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}

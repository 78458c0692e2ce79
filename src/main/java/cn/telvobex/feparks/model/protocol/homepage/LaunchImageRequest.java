/*
 * RESTful request for the launch-screen image, sent to a relative path with the open key read at
 * construction.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 启动页广告图
 */
public class LaunchImageRequest extends Request4RESTful {
    private static String URL = "getLaunchImage";
    private String openKey;

    public LaunchImageRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }
}

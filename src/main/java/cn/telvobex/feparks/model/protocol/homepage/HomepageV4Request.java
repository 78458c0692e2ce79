/*
 * RESTful request for the home page floors of one park, sent with the open key captured at
 * construction.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 首页楼层
 */
public class HomepageV4Request extends Request4RESTful {
    private static String URL = "/mobilev4/homepage/getHomepage";
    private String openKey;
    private String parkscode;

    public HomepageV4Request() {
        url = URL;
        // Turns off HTTPS for this request only, overriding whatever default the base class sets
        // for isWithHttps.
        isWithHttps = false;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }
}

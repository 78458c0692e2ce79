/*
 * RESTful request for contacting customer service, built against a relative path with HTTPS turned
 * off.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

public class HuanXinKeFuRequest extends Request4RESTful {

    private static String URL = "/app/customerService/contact";
    private String openKey ;

    /**
     * Sets the relative url and open key. openKey has no accessor in this class.
     */
    public HuanXinKeFuRequest() {
        url = URL;
        this.openKey = OpenKeyUtils.getOpenKey();
        isWithHttps = false;
    }

}

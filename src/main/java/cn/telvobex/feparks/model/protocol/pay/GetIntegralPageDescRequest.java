/*
 * RESTful request for the integral rule page, as the class comment says. The constructor sets the
 * relative endpoint path and the non-HTTPS flag, and takes the open key from OpenKeyUtils; the
 * caller supplies parkscode.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 积分规则协议
 */
public class GetIntegralPageDescRequest extends Request4RESTful {

    /**
     * Relative path only; it is assigned to the base class url field in the constructor.
     */
    private static String URL = "/mobilev2/integral/getIntegralPageDesc";

    private String openKey;
    /**
     * Null until setParkscode is called; the constructor never fills it.
     */
    private String parkscode;

    public GetIntegralPageDescRequest() {
        super.url = URL;
        this.openKey = OpenKeyUtils.getOpenKey();
        this.isWithHttps = false;
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public String getParkscode() {
        return parkscode;
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }
}

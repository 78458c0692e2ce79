/*
 * Request for the full application list of one park, keyed by parkscode. The open key is captured
 * in the constructor, and parkscode is set afterwards.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 全部应用
 */
public class AllApplicationRequest extends Request {
    private String openKey;
    private String parkscode;

    public AllApplicationRequest() {
        super.setNamespace("AllApplicationRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }
}

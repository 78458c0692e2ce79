/*
 * Park-switch request. The constructor fills the namespace and current open key, and setParkscode
 * names the target park.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 切换园区
 */
public class ChangeParkRequest extends Request {
    private String openKey;
    private String parkscode;

    public ChangeParkRequest() {
        super.setNamespace("ChangeParkRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }
}

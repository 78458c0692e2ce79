/*
 * A policy query shaped like NewsListRequest: namespace PolicyListRequest, the open key, and type
 * and parkscode filters that can only be set through setters.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 政策列表
 */
public class PolicyListRequest extends Request {
    private String openKey;
    private String type;
    private String parkscode;

    public PolicyListRequest() {
        super.setNamespace("PolicyListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }
}

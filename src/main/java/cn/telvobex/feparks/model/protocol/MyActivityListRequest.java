/*
 * Sends only the open key captured at construction, under namespace MyActivityListRequest; it sets
 * no other field.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 我参与的活动
 */
public class MyActivityListRequest extends Request {
    private String openKey;

    public MyActivityListRequest() {
        super.setNamespace("MyActivityListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

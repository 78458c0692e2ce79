/*
 * Request for one activity's detail. It carries the id from setId and the open key captured when
 * the request is constructed.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 活动详情
 */
public class ActivityDetailRequest extends Request {
    private String id;
    private String openKey;

    public ActivityDetailRequest() {
        super.setNamespace("ActivityDetailRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }
}

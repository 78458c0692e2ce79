/*
 * Request for the people signed up for one activity. The id goes in through setActiveId rather
 * than setId, and the open key is fixed when the request is built.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 活动已报名人员
 */
public class ActivityUserListRequest extends Request {
    private String activeId;
    private String openKey;

    public ActivityUserListRequest() {
        super.setNamespace("ActivityUserListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }
}

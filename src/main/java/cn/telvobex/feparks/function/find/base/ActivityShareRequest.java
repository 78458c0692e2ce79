/*
 * Request that records a share or favourite action on an activity. setId names the activity and
 * setType the kind of action, with the open key captured at construction.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 活动分享、收藏统计
 */
public class ActivityShareRequest extends Request {
    private String id;
    private String type;
    private String openKey;

    public ActivityShareRequest() {
        super.setNamespace("ActivityShareRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}

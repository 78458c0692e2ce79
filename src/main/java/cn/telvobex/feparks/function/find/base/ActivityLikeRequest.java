/*
 * Request to like or unlike an activity. setId picks the activity and setType the action, with the
 * open key captured at construction under namespace ActivityLikeRequest.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 活动点赞，type "1" 点赞 / "0" 取消
 */
public class ActivityLikeRequest extends Request {
    private String id;
    private String type;
    private String openKey;

    public ActivityLikeRequest() {
        super.setNamespace("ActivityLikeRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}

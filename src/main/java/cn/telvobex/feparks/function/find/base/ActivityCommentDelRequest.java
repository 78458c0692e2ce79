/*
 * Request to delete one activity comment. The id comes from setId, and it is sent under namespace
 * ActivityCommentDelRequest with the open key read when the object is built.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 删除活动评论
 */
public class ActivityCommentDelRequest extends Request {
    private String id;
    private String openKey;

    public ActivityCommentDelRequest() {
        super.setNamespace("ActivityCommentDelRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }
}

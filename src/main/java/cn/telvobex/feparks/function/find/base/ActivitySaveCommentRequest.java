/*
 * Request that posts a comment on an activity. setId names the activity and setContent gives the
 * text, and the open key is taken when the request is constructed.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 发表活动评论
 */
public class ActivitySaveCommentRequest extends Request {
    private String id;
    private String content;
    private String openKey;

    public ActivitySaveCommentRequest() {
        super.setNamespace("ActivitySaveCommentRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

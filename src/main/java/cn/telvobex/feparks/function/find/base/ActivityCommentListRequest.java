/*
 * Request for one activity's comment list. The activity id comes through setId, under namespace
 * ActivityCommentListRequest.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Request;

/**
 * 活动评论列表，分页用 pageNumber
 */
public class ActivityCommentListRequest extends Request {
    private String id;

    public ActivityCommentListRequest() {
        super.setNamespace("ActivityCommentListRequest");
    }

    public void setId(String id) {
        this.id = id;
    }
}

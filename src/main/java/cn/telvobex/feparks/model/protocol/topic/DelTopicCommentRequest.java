/*
 * Deletes a comment on a topic, identified by the topic id (setTid) together with the comment id
 * (setCommentid). Both start as null.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 删除话题评论
 */
public class DelTopicCommentRequest extends Request {
    private String openKey;
    private String tid;
    private String commentid;

    public DelTopicCommentRequest() {
        super.setNamespace("DelTopicCommentRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }
}

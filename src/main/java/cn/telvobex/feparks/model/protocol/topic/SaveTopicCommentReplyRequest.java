/*
 * Posts a reply to a topic comment. The caller sets the comment id, the id of the user who wrote
 * that comment, and the reply text. Unlike SaveTopicCommentRequest, which takes a topic id and
 * text, this request has no topic id.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 回复评论
 */
public class SaveTopicCommentReplyRequest extends Request {
    private String openKey;
    private String commentid;
    private String commentuserid;
    private String content;

    public SaveTopicCommentReplyRequest() {
        super.setNamespace("SaveTopicCommentReplyRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public void setCommentuserid(String commentuserid) {
        this.commentuserid = commentuserid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

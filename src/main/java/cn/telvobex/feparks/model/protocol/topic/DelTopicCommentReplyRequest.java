/*
 * Deletes a reply to a topic comment. The caller gives the reply id through setRid and the
 * replying user's id through setReplyuserid; both are null until set.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 删除评论回复
 */
public class DelTopicCommentReplyRequest extends Request {
    private String openKey;
    private String rid;
    private String replyuserid;

    public DelTopicCommentReplyRequest() {
        super.setNamespace("DelTopicCommentReplyRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setReplyuserid(String replyuserid) {
        this.replyuserid = replyuserid;
    }
}

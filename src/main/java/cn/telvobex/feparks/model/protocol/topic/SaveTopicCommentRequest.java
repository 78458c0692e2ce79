/*
 * Posts a comment on a topic, giving the topic id through setTid and the text through setContent.
 * Only the open key is set at construction.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 评论话题
 */
public class SaveTopicCommentRequest extends Request {
    private String openKey;
    private String tid;
    private String content;

    public SaveTopicCommentRequest() {
        super.setNamespace("SaveTopicCommentRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

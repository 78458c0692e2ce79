/*
 * Loads the comments of one topic under namespace TopicCommentListRequest; the topic id tid and
 * the open key are fixed at construction.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 话题评论列表
 */
public class TopicCommentListRequest extends Request {
    private String openKey;
    private String tid;

    public TopicCommentListRequest(String tid) {
        super.setNamespace("TopicCommentListRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.tid = tid;
    }
}

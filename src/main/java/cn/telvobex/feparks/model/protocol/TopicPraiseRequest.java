/*
 * Likes one topic under namespace TopicPraiseRequest; the topic id tid and the open key are set
 * only in the constructor.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 话题点赞
 */
public class TopicPraiseRequest extends Request {
    private String openKey;
    private String tid;

    public TopicPraiseRequest(String tid) {
        super.setNamespace("TopicPraiseRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.tid = tid;
    }
}

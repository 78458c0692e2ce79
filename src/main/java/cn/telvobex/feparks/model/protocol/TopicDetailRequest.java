/*
 * Fetches one topic's detail under namespace TopicDetailRequest; the topic id tid and the open key
 * are fixed at construction.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 话题详情
 */
public class TopicDetailRequest extends Request {
    private String openKey;
    private String tid;

    public TopicDetailRequest(String tid) {
        super.setNamespace("TopicDetailRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.tid = tid;
    }
}

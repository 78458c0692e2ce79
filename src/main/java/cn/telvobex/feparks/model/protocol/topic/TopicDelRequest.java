/*
 * Deletes a topic by id. The tid getter lets callers read back the id they set, and only the
 * namespace separates this class from TopicDelNewRequest.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 删除话题
 */
public class TopicDelRequest extends Request {
    private String openKey;
    private String tid;

    public TopicDelRequest() {
        super.setNamespace("TopicDelRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}

/*
 * Deletes a topic shown as a floor card. It has the same fields and accessors as TopicDelRequest
 * and differs only in its namespace.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 删除话题(楼层卡片)
 */
public class TopicDelNewRequest extends Request {
    private String openKey;
    private String tid;

    public TopicDelNewRequest() {
        super.setNamespace("TopicDelNewRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}

/*
 * Deletes a topic under namespace TopicDelRequest. Unlike the other topic requests, its id and
 * type are set through setters after construction, so both stay null if those calls are skipped.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 删除话题
 */
public class TopicDelRequest extends Request {
    private String openKey;
    private String id;
    private String type;

    public TopicDelRequest() {
        super.setNamespace("TopicDelRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}

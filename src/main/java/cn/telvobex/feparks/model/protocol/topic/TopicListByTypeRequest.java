/*
 * Lists the topics in one category. The category id and model id are both fixed by the
 * constructor, since the class has no setters for them.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 分类下的话题
 */
public class TopicListByTypeRequest extends Request {
    private String openKey;
    private String id;
    private String model_id;

    public TopicListByTypeRequest(String id, String model_id) {
        super.setNamespace("TopicListByTypeRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.id = id;
        this.model_id = model_id;
    }
}

/*
 * A topic query under namespace TopicListRequest whose type and flag filters are constructor
 * arguments, fixed for the life of the object like the open key.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 话题列表
 */
public class TopicListRequest extends Request {
    private String openKey;
    private String type;
    private String flag;

    public TopicListRequest(String type, String flag) {
        super.setNamespace("TopicListRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.type = type;
        this.flag = flag;
    }
}

/*
 * Lists the user's own topics. The list type comes from the constructor and has no setter.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 我的话题
 */
public class MyTopicListRequest extends Request {
    private String openKey;
    private String type;

    public MyTopicListRequest(String type) {
        super.setNamespace("MyTopicListRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.type = type;
    }
}

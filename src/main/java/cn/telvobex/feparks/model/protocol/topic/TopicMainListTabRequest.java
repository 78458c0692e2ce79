/*
 * Fetches topic tabs. An int flag is fixed by the constructor, while type and page size are
 * optional strings set afterwards that stay null otherwise.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 话题标签
 */
public class TopicMainListTabRequest extends Request {
    private String openKey;
    private int flag;
    private String type;
    private String pageSize;

    public TopicMainListTabRequest(int flag) {
        super.setNamespace("TopicMainListTabRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.flag = flag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}

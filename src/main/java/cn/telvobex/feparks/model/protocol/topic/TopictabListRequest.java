/*
 * Request for a topic list under the namespace TopicListRequestV2. It carries the open key read at
 * construction, a tag id, a ranking type, a page size and an aggregate topic id. Callers set the
 * filters through setters before sending.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

public class TopictabListRequest extends Request {
    private String openKey;
    private String topicTagId;
    /**
     * A primitive int, so an unset type is 0, the real-time state; for example, setType(1) asks
     * for the weekly hottest list.
     */
    private int type;//0实时状态 1本周最热 2月最热
    /**
     * Held as a String, not a number, and it starts null.
     */
    private String pageSize; // N 页数
    private String topSquareId; // N 聚合topic


    public TopictabListRequest() {
        super.setNamespace("TopicListRequestV2");
        // Captured once here; later changes in OpenKeyUtils do not reach an existing request.
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public String getTopicTagId() {
        return topicTagId;
    }

    public void setTopicTagId(String topicTagId) {
        this.topicTagId = topicTagId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTopSquareId() {
        return topSquareId;
    }

    public void setTopSquareId(String topSquareId) {
        this.topSquareId = topSquareId;
    }
}

/*
 * Returns the topic as a TopicVO plus releaseuserid, a separate string read through
 * getReleaseuserid.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.model.vo.TopicVO;
import cn.telvobex.support.http.base.Response;

public class TopicDetailResponse extends Response {
    private String releaseuserid;
    private TopicVO topicDetail;

    public String getReleaseuserid() {
        return releaseuserid;
    }

    public TopicVO getTopicDetail() {
        return topicDetail;
    }
}

/*
 * Returns topic tabs as TopicMainTabVO items, although the field and getter are named
 * topicTagList.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.model.vo.TopicMainTabVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class TopicMainListTabResponse extends Response {
    private List<TopicMainTabVO> topicTagList;

    public List<TopicMainTabVO> getTopicTagList() {
        return topicTagList;
    }
}

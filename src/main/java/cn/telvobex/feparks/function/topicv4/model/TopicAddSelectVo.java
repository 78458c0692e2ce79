package cn.telvobex.feparks.function.topicv4.model;

/**
 * 发布话题时选中的话题圈
 */
public class TopicAddSelectVo {
    private String id;

    public String getId() {
        return id;
    }
}

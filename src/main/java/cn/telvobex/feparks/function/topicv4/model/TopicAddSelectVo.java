/*
 * Immutable pair of id and title, both set once in the constructor. There are no setters, so
 * changing either needs a new instance.
 */
package cn.telvobex.feparks.function.topicv4.model;

/**
 * 发布话题时选中的话题圈
 */
public class TopicAddSelectVo {
    private String id;
    private String title;

    public TopicAddSelectVo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

package cn.telvobex.feparks.model.vo;

/**
 * 话题
 */
public class TopicVO {

    private String id;
    private String releaseuserid;

    public String getId() {
        return id;
    }

    public String getReleaseuserid() {
        return releaseuserid;
    }
}

/*
 * Holds the id of one user who liked a topic, read-only.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 话题点赞
 */
public class TopicPraiseVO {

    private String userid;

    public String getUserid() {
        return userid;
    }
}

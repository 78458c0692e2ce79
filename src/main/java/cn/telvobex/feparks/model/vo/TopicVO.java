/*
 * A topic post with id, poster id and name, content, creation time and like count, all strings
 * with getters only. The like count is text and must be parsed before any arithmetic.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 话题
 */
public class TopicVO {

    private String id;
    private String releaseuserid;
    private String username;
    private String content;
    private String create_time;
    private String praise_count;

    public String getId() {
        return id;
    }

    public String getReleaseuserid() {
        return releaseuserid;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPraise_count() {
        return praise_count;
    }
}

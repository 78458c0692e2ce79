/*
 * Holds one comment as read-only strings: its id, the author's id and name, the text and the
 * creation time. No member in this class assigns the fields.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 活动评论（也用于场馆评价）
 */
public class CommentVO {

    private String id;
    private String userid;
    private String username;
    private String content;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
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
}

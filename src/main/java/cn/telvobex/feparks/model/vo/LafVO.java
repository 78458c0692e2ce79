/*
 * Read-only lost-and-found post with the id, the poster's id and name, the content and the
 * creation time as strings. No member here assigns the fields.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 失物招领
 */
public class LafVO {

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

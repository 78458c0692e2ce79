package cn.telvobex.feparks.model.vo;

/**
 * 活动评论
 */
public class CommentVO {

    private String id;
    private String userid;

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }
}

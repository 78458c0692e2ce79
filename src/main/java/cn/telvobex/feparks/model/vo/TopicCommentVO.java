/*
 * A comment on a topic with the author's id, name and image, the text, the time and a list of
 * ReplyVO replies.
 */
package cn.telvobex.feparks.model.vo;

import java.util.List;

/**
 * 话题评论
 */
public class TopicCommentVO {

    private String id;
    private String userid;
    private String username;
    private String userimg;
    private String content;
    private String createtime;
    private List<ReplyVO> replyList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * userimg can be set but has no getter, so it is never read back through this class.
     */
    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * replyList has no setter and nothing here initializes it, so it is null unless filled from
     * outside. Check before iterating.
     */
    public List<ReplyVO> getReplyList() {
        return replyList;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }
}

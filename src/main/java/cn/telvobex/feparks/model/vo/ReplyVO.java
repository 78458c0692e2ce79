/*
 * A reply under a topic comment: id, text, time, the comment id, the reply user's id and name, and
 * the comment user's name.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 话题评论的回复
 */
public class ReplyVO {

    private String id;
    private String content;
    private String createtime;
    private String commentid;
    private String replyuserid;
    private String replyusername;
    private String commentusername;

    /**
     * id and commentid have setters but no getters. They can be filled here but are never read
     * back through this class.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getReplyuserid() {
        return replyuserid;
    }

    public void setReplyuserid(String replyuserid) {
        this.replyuserid = replyuserid;
    }

    public String getReplyusername() {
        return replyusername;
    }

    public void setReplyusername(String replyusername) {
        this.replyusername = replyusername;
    }

    public String getCommentusername() {
        return commentusername;
    }

    public void setCommentusername(String commentusername) {
        this.commentusername = commentusername;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }
}

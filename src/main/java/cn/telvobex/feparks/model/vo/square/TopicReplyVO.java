/*
 * Reply under a topic comment: its own id, the commentid it refers to, the content, and the
 * replying user's id and name.
 */
package cn.telvobex.feparks.model.vo.square;

/**
 * 话题评论的回复
 */
public class TopicReplyVO {

    private String id;
    private String commentid;
    private String content;
    private String replyuserid;
    private String replyusername;

    public String getId() {
        return id;
    }

    public String getCommentid() {
        return commentid;
    }

    public String getContent() {
        return content;
    }

    public String getReplyuserid() {
        return replyuserid;
    }

    public String getReplyusername() {
        return replyusername;
    }
}

/*
 * One row in a topic's comment list, holding either a comment or a reply according to the type
 * fixed in the constructor. Callers fill com for a comment row and rep for a reply row, and the
 * other stays null. Nothing here checks that the filled field matches the type.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 话题评论列表项：评论或回复
 */
public class CommentTypeVO {

    // 5 评论 6 回复
    private int type;
    private TopicCommentVO com;
    private ReplyVO rep;
    // 评论 id
    private String id;
    /**
     * Set alongside id through its own setter; neither field has a getter in this class.
     */
    private String userID;

    public CommentTypeVO(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public TopicCommentVO getCom() {
        return com;
    }

    public void setCom(TopicCommentVO com) {
        this.com = com;
    }

    public ReplyVO getRep() {
        return rep;
    }

    public void setRep(ReplyVO rep) {
        this.rep = rep;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}

/*
 * One row of a flattened comment list. Depending on type, it carries a TopicCommentVO in com or a
 * TopicReplyVO in rep, plus firstItem and lastItem flags. Every field has a setter, so the code
 * building the list fills rows field by field.
 */
package cn.telvobex.feparks.model.vo.square;

/**
 * 话题详情评论列表项
 */
public class CommentAndReplyVO {

    // 评论或回复
    private int type;
    private TopicCommentVO com;
    private TopicReplyVO rep;
    /**
     * Both flags stay false until set.
     */
    private boolean firstItem;
    private boolean lastItem;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TopicCommentVO getCom() {
        return com;
    }

    public void setCom(TopicCommentVO com) {
        this.com = com;
    }

    public TopicReplyVO getRep() {
        return rep;
    }

    public void setRep(TopicReplyVO rep) {
        this.rep = rep;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }
}

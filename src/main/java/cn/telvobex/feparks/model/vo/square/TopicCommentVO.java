/*
 * Topic comment with the author's id, name and image, the content and creation time, and a nested
 * list of TopicReplyVO replies.
 */
package cn.telvobex.feparks.model.vo.square;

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
    private String create_time;
    /**
     * getReplyList returns this same list object, so changes made through it show up in this
     * comment.
     */
    private List<TopicReplyVO> replyList;

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<TopicReplyVO> getReplyList() {
        return replyList;
    }
}

/*
 * Holds a notice list item with id, title, content URL, read flag and view count.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 通知公告
 */
public class NoticeVO {

    private String id;
    private String title;
    private String contenturl;
    // "1" 已读
    private String isRead;
    private String viewCount;

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Copies the id, title, content URL and read flag into a new NewsVO. viewCount is not carried
     * over, and the NewsVO's img, content and type stay null.
     */
    public NewsVO transform2NewsVO() {
        NewsVO newsVO = new NewsVO();
        newsVO.setId(id);
        newsVO.setTitle(title);
        newsVO.setContenturl(contenturl);
        newsVO.setIsRead(isRead);
        return newsVO;
    }

    public String getTitle() {
        return title;
    }
}

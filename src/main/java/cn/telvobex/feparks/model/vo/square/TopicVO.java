/*
 * Topic item for lists, carrying author, content, images, link preview, counters, the square it
 * belongs to and a listNum position. Identity is the id alone: equals and hashCode ignore every
 * other field, so a stub holding only an id matches a full item.
 */
package cn.telvobex.feparks.model.vo.square;

/**
 * 话题
 */
public class TopicVO {

    private String id;
    private String is_follow;
    private String follow_count;
    private String userid;
    private String username;
    private String headIcon;
    private String vip;
    private String type;
    private String content;
    private String imgs;
    private String thumbnail;
    private String create_time;
    private String comment_count;
    /**
     * is_top and topic_Square_starNumber are ints, while follow_count, comment_count and
     * topic_Square_releaseNumber are Strings, so only the ints can be used as numbers without
     * parsing.
     */
    private int is_top;
    private String is_reply;
    private String url;
    private String urlTitle;
    private String urlImg;
    private String topic_tag_id;
    private String topic_v2_id;
    private String topic_Square_id;
    private String topic_Square_name;
    private String topic_Square_content;
    private String topic_Square_releaseNumber;
    private int topic_Square_starNumber;
    // 所在列表的序号
    private int listNum;

    public String getId() {
        return id;
    }

    /**
     * Changing id also changes equals and hashCode. An instance already stored in a HashSet, or
     * used as a HashMap key, will not be found after setId.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIs_follow() {
        return is_follow;
    }

    /**
     * is_follow and follow_count have setters, so the follow state can be updated on an existing
     * instance.
     */
    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getVip() {
        return vip;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getComment_count() {
        return comment_count;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getIs_reply() {
        return is_reply;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public String getTopic_tag_id() {
        return topic_tag_id;
    }

    public String getTopic_v2_id() {
        return topic_v2_id;
    }

    public String getTopic_Square_id() {
        return topic_Square_id;
    }

    public String getTopic_Square_name() {
        return topic_Square_name;
    }

    public String getTopic_Square_content() {
        return topic_Square_content;
    }

    public String getTopic_Square_releaseNumber() {
        return topic_Square_releaseNumber;
    }

    public int getTopic_Square_starNumber() {
        return topic_Square_starNumber;
    }

    public int getListNum() {
        return listNum;
    }

    public void setListNum(int listNum) {
        this.listNum = listNum;
    }

    // 按 id 比较：列表删除时只带 id（TopicTabListAdapter.delTopic）
    @Override
    public boolean equals(Object o) {
        // Returns false whenever this id is null, even when compared with the same object, so such
        // an item is never matched by remove or indexOf. Two items with equal ids match whatever
        // their other fields hold.
        return o instanceof TopicVO && id != null && id.equals(((TopicVO) o).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. This agrees with equals, because equal objects always share the
        // same non-null id.
        return id == null ? 0 : id.hashCode();
    }
}

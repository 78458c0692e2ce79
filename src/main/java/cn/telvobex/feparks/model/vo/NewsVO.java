/*
 * Holds a news or announcement item: id, title, content URL, read flag, image, content and type.
 * Id, title, content URL and read flag have setters, which NoticeVO uses to build one. All seven
 * fields travel through a Parcel in a fixed order, and CREATOR rebuilds them.
 */
package cn.telvobex.feparks.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新闻/公告
 */
public class NewsVO implements Parcelable {

    private String id;
    private String title;
    private String contenturl;
    // "1" 已读
    private String isRead;
    private String img;
    private String content;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContenturl() {
        return contenturl;
    }

    public void setContenturl(String contenturl) {
        this.contenturl = contenturl;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public NewsVO() {
    }

    /**
     * Reads the seven strings in the order writeToParcel writes them. A new field must take the
     * same slot on both sides, or every later value shifts by one.
     */
    protected NewsVO(Parcel in) {
        id = in.readString();
        title = in.readString();
        contenturl = in.readString();
        isRead = in.readString();
        img = in.readString();
        content = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(contenturl);
        dest.writeString(isRead);
        dest.writeString(img);
        dest.writeString(content);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        // 0, because the Parcel carries no file descriptors.
        return 0;
    }

    /**
     * Used by the platform to rebuild single instances and arrays from a Parcel. createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<NewsVO> CREATOR = new Creator<NewsVO>() {
        @Override
        public NewsVO createFromParcel(Parcel source) {
            return new NewsVO(source);
        }

        @Override
        public NewsVO[] newArray(int size) {
            return new NewsVO[size];
        }
    };
}

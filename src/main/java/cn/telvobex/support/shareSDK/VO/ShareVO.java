/*
 * A mutable holder for what a share action needs: the context, title, text, target URL, picture
 * URL, a ready bitmap and an integralType string. Each field has a plain getter and setter with no
 * checks, so any of them may be null.
 */
package cn.telvobex.support.shareSDK.VO;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 分享内容
 */
public class ShareVO {
    /**
     * Held strongly, so an Activity stored here stays reachable for as long as this object does.
     */
    private Context context;
    private String title;
    private String content;
    private String shareUrl;
    private String picUrl;
    private Bitmap contentBitmap;
    /**
     * Stored as text; nothing in this class reads or interprets it.
     */
    private String integralType;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Bitmap getContentBitmap() {
        return contentBitmap;
    }

    public void setContentBitmap(Bitmap contentBitmap) {
        this.contentBitmap = contentBitmap;
    }

    public String getIntegralType() {
        return integralType;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }
}

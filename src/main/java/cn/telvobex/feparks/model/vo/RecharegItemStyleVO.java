/*
 * Display data for one recharge option: an image URL, a selected background colour, an integer
 * amount and a content string.
 */
package cn.telvobex.feparks.model.vo;

public class RecharegItemStyleVO {
    private String  imgurl;              // 图片 url
    /**
     * The colour is held as a string as given; nothing here checks its format.
     */
    private String  activtyColor;       // 选中背景颜色
    /**
     * A primitive int, so an item that never had its amount set reports 0, not null.
     */
    private int       value;               // 金额
    private String activtyContent;          // 内容


    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getActivtyColor() {
        return activtyColor;
    }

    public void setActivtyColor(String activtyColor) {
        this.activtyColor = activtyColor;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getActivtyContent() {
        return activtyContent;
    }

    public void setActivtyContent(String activtyContent) {
        this.activtyContent = activtyContent;
    }
}

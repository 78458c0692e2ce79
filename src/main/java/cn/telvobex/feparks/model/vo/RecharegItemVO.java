/*
 * Display data for one recharge button. It holds the same image, colour, amount and content fields
 * as RecharegItemStyleVO, plus a list of display flags and a corner icon. RechargeBtnStyleVO holds
 * a list of these.
 */
package cn.telvobex.feparks.model.vo;

import java.util.List;

/**
 * 充值按钮item
 */
public class RecharegItemVO {

    private String  imgurl;              // 图片 url
    private String  activtyColor;       // 选中背景颜色
    /**
     * The amount is an int that defaults to 0 when unset.
     */
    private int       value;               // 金额
    private String activtyContent;          // 内容
    /**
     * The flags are strings, so a check for showing the corner icon must compare with "1", not the
     * integer 1. A null list means no flags were set.
     */
    private List<String> modifyFlag;    // list枚举如下
    // 0:显示背景 ,1:显示左上角图标 ,2:显示文本span,3:显示背景,4:显示边框
    private String leftTopCornerIcon; // 充值左上角图标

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

    public List<String> getModifyFlag() {
        return modifyFlag;
    }

    public void setModifyFlag(List<String> modifyFlag) {
        this.modifyFlag = modifyFlag;
    }

    public String getLeftTopCornerIcon() {
        return leftTopCornerIcon;
    }

    public void setLeftTopCornerIcon(String leftTopCornerIcon) {
        this.leftTopCornerIcon = leftTopCornerIcon;
    }
}

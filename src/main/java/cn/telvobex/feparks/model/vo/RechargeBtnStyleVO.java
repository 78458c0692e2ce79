/*
 * Style settings for the recharge button group. The fields come in selected and unselected pairs:
 * background colour, border colour and border width. There is also a badge image link and the list
 * of RecharegItemVO buttons the styles apply to.
 */
package cn.telvobex.feparks.model.vo;

import java.util.List;

public class RechargeBtnStyleVO {
    /**
     * The widths are primitive ints, so an unset width is 0, which means no border at that state.
     * strokeWidth and unStrokeWidth are set independently.
     */
    private int    strokeWidth;    // 选中按钮边框宽度
    /**
     * The colours are strings taken as given; no format check is done here.
     */
    private String bgColor;         // 选中按钮背景色
    private String unBgColor;   // 未选中按钮背景色
    private String bageImg;        // 徽章点击图片连接
    private String unStrokeColor;   // 未选中按钮边框颜色
    private int unStrokeWidth;  // 未选中按钮边框宽度
    private String strokeColor; // 选中按钮边框颜色


    /**
     * Null until setItems runs; the getter returns the same list object that was set, so changes
     * through it are seen by the holder.
     */
    private List<RecharegItemVO> items; // 充值按钮item



    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBageImg() {
        return bageImg;
    }

    public void setBageImg(String bageImg) {
        this.bageImg = bageImg;
    }

    public String getUnStrokeColor() {
        return unStrokeColor;
    }

    public void setUnStrokeColor(String unStrokeColor) {
        this.unStrokeColor = unStrokeColor;
    }

    public int getUnStrokeWidth() {
        return unStrokeWidth;
    }

    public void setUnStrokeWidth(int unStrokeWidth) {
        this.unStrokeWidth = unStrokeWidth;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getUnBgColor() {
        return unBgColor;
    }

    public void setUnBgColor(String unBgColor) {
        this.unBgColor = unBgColor;
    }

    public List<RecharegItemVO> getItems() {
        return items;
    }

    public void setItems(List<RecharegItemVO> items) {
        this.items = items;
    }
}

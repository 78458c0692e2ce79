/*
 * One row of a settings list: name, hint, an icon as either a Drawable or a resource id, a divider
 * style, and flags marking the row's position. Nothing here derives one flag from another, so each
 * must be set explicitly.
 */
package cn.telvobex.feparks.model.vo;

import android.graphics.drawable.Drawable;

/**
 * 设置列表项
 */
public class SettingVO {

    private String name;
    private String hint;
    /**
     * Either icon or iconId may be used. When unset, icon is null and iconId is 0.
     */
    private Drawable icon;
    private int iconId;
    // 分隔线：0 无 1 短线 2 长线
    private int dividerLineType;
    /**
     * All three position flags default to false. For example, a one-row list needs both firstItem
     * and lastItem set to true.
     */
    private boolean sectionFirstItem;
    private boolean firstItem;
    private boolean lastItem;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getDividerLineType() {
        return dividerLineType;
    }

    public void setDividerLineType(int dividerLineType) {
        this.dividerLineType = dividerLineType;
    }

    public boolean isSectionFirstItem() {
        return sectionFirstItem;
    }

    public void setSectionFirstItem(boolean sectionFirstItem) {
        this.sectionFirstItem = sectionFirstItem;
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

/*
 * Mutable event for bottom-navigation switches, carrying a page id plus selected and current
 * indices set through setters. An index that is never set stays 0, which looks the same as a real
 * first tab.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 切换底部导航页面
 */
public class ChangePageIdEvent {

    private String pageId;
    private int selectIndex;
    private int currentIndex;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}

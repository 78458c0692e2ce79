/*
 * Java widget holding notice rows through a getter and setter pair, and the list defaults to null.
 */
package cn.telvobex.feparks.function.main.base;

import java.util.List;

/**
 * 通知公告组件，items 由 transferNotice 填入
 */
public class WidgetNotice extends WidgetEmpty<WidgetEmptyParams> {
    private List<WidgetNoticeItem> items;

    public List<WidgetNoticeItem> getItems() {
        return items;
    }

    public void setItems(List<WidgetNoticeItem> items) {
        this.items = items;
    }
}

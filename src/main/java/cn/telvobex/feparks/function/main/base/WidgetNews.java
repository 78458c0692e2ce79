/*
 * Java widget exposing items through a plain getter and setter pair. WidgetNewsHolder reads items
 * and treats null as no rows.
 */
package cn.telvobex.feparks.function.main.base;

import java.util.List;

/**
 * 新闻动态组件，items 由 transferNews 填入
 */
public class WidgetNews extends WidgetEmpty<WidgetEmptyParams> {
    private List<WidgetNewsItem> items;

    public List<WidgetNewsItem> getItems() {
        return items;
    }

    public void setItems(List<WidgetNewsItem> items) {
        this.items = items;
    }
}

/*
 * Shape of the floor page JSON. It holds a data object with the page name, the page components and
 * the suspended components, each typed as WidgetEmpty with some WidgetEmptyParams subtype. The top
 * level offers only a getter for data. The nested Data class has getters and setters, so both
 * lists can be replaced after parsing.
 */
package cn.telvobex.feparks.function.main.base;

import java.util.List;

/**
 * 楼层页面：pageAppJson 返回的组件布局
 */
public class FloorDataVo {
    /**
     * May be null, so callers check it before reading the page name or either list.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String pageName;
        // 页面组件，先按 WidgetEmpty 解析，再按 type 逐个解析成具体组件
        private List<WidgetEmpty<? extends WidgetEmptyParams>> components;
        // 悬浮组件（navigation、fast）
        private List<WidgetEmpty<? extends WidgetEmptyParams>> suspension;

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        /**
         * Returns the stored list itself, not a copy, so changes to it affect this object.
         */
        public List<WidgetEmpty<? extends WidgetEmptyParams>> getComponents() {
            return components;
        }

        public void setComponents(List<WidgetEmpty<? extends WidgetEmptyParams>> components) {
            this.components = components;
        }

        public List<WidgetEmpty<? extends WidgetEmptyParams>> getSuspension() {
            return suspension;
        }

        public void setSuspension(List<WidgetEmpty<? extends WidgetEmptyParams>> suspension) {
            this.suspension = suspension;
        }
    }
}

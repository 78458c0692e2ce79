/*
 * Builds one tracking event from the Builder's page, module, business type, tags, title and
 * exposure values, and hands it as a map to TrackerService, which batches and uploads it. create()
 * keeps the same Builder rather than a copy, so setters called after create() change what later
 * commits send. Each commit checks the global tracker switch first and, when the switch is on,
 * adds the event type and the current time in milliseconds.
 */
package cn.telvobex.support.viewtracker;

import cn.telvobex.support.viewtracker.service.TrackerService;

import com.tmall.wireless.viewtracker.internal.globals.GlobalsContext;

import java.util.HashMap;

/**
 * 埋点数据：用 Builder 组装后提交点击或曝光事件，埋点开关关闭时不提交
 */
public class FEDataCommit {
    private final Builder builder;

    private FEDataCommit(Builder builder) {
        this.builder = builder;
    }

    public void commitClickEvent() {
        commit("click");
    }

    public void commitExposureEvent() {
        commit("exposure");
    }

    /**
     * 同时提交点击和曝光
     */
    public void commitAllEvent() {
        commitClickEvent();
        commitExposureEvent();
    }

    private void commit(String eventType) {
        // While the switch is off the event is dropped, not held back, so nothing reaches the
        // cache.
        if (!GlobalsContext.trackerOpen) {
            return;
        }
        // Unset fields go in as null, so clicks and exposures share one key set; exposureData
        // stays null when the Builder never set it.
        HashMap<String, Object> data = new HashMap<>();
        data.put("eventType", eventType);
        data.put("pageName", builder.pageName);
        data.put("moduleType", builder.moduleType);
        data.put("business_Type", builder.business_Type);
        data.put("tags", builder.tags);
        data.put("title", builder.title);
        data.put("exposureData", builder.exposureData);
        data.put("time", System.currentTimeMillis());
        TrackerService.INSTANCE.commit(data);
    }

    public static class Builder {
        private String pageName;
        private String moduleType;
        private String business_Type;
        private String tags;
        private String title;
        private String exposureData; // 曝光数据（时长）

        public Builder setPageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder setModuleType(String moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public Builder setBusiness_Type(String business_Type) {
            this.business_Type = business_Type;
            return this;
        }

        public Builder setTags(String tags) {
            this.tags = tags;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Stores the number as its decimal string, e.g. 1500 becomes "1500".
         */
        public Builder setExposureData(long exposureData) {
            return setExposureData(String.valueOf(exposureData));
        }

        public Builder setExposureData(String exposureData) {
            this.exposureData = exposureData;
            return this;
        }

        public FEDataCommit create() {
            return new FEDataCommit(this);
        }
    }
}

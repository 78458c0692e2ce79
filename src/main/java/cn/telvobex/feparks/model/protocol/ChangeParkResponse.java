/*
 * Response for switching parks. It adds three string fields to the base Response, each with plain
 * accessors.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

/**
 * description：切换园区解析
 */
public class ChangeParkResponse extends Response {

    /**
     * All three values are strings rather than booleans or numbers, so callers must compare text;
     * each is null if absent.
     */
    private String app_logo_rule;
    private String isShowChange;
    private String isNewParks;

    public String getApp_logo_rule() {
        return app_logo_rule;
    }

    public void setApp_logo_rule(String app_logo_rule) {
        this.app_logo_rule = app_logo_rule;
    }

    public String getIsShowChange() {
        return isShowChange;
    }

    public void setIsShowChange(String isShowChange) {
        this.isShowChange = isShowChange;
    }

    public String getIsNewParks() {
        return isNewParks;
    }

    public void setIsNewParks(String isNewParks) {
        this.isNewParks = isNewParks;
    }
}

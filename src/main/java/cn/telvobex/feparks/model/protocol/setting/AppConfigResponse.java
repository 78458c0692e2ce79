/*
 * Holds two read-only strings of park configuration; neither field has a setter.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.support.http.base.Response;

/**
 * contactUrl 联系我们，productId 意见反馈
 */
public class AppConfigResponse extends Response {
    private String contactUrl;
    private String productId;

    public String getContactUrl() {
        return contactUrl;
    }

    public String getProductId() {
        return productId;
    }
}

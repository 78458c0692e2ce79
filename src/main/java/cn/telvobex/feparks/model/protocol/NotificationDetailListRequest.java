/*
 * Fetches in-app notification details under namespace NotificationDetailListRequest; its only
 * field is the open key captured at construction.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 站内消息列表
 */
public class NotificationDetailListRequest extends Request {
    private String openKey;

    public NotificationDetailListRequest() {
        super.setNamespace("NotificationDetailListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

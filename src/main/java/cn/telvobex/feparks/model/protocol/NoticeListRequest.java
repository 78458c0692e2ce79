/*
 * A notice query built like NewsListRequest, with namespace NoticeListRequest, the open key, and
 * type and parkscode filters. Unlike that class, it also has getters, so callers can read the
 * filters back.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 公告列表
 */
public class NoticeListRequest extends Request {
    private String openKey;
    private String type;
    private String parkscode;

    public NoticeListRequest() {
        super.setNamespace("NoticeListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParkscode() {
        return parkscode;
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }
}

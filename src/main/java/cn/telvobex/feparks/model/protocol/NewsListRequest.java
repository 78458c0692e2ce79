/*
 * A news query under namespace NewsListRequest carrying the open key plus type and parkscode, both
 * null unless set. The field is spelled parkscode, not parksCode as in LoginResponse.Attrs.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 新闻列表
 */
public class NewsListRequest extends Request {
    private String openKey;
    private String type;
    private String parkscode;

    public NewsListRequest() {
        super.setNamespace("NewsListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }
}

/*
 * Request for the news or policy category list. The constructor sets the namespace and captures
 * the current open key once, so the caller sets parkscode and type afterwards, before sending.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 新闻/政策的分类列表
 */
public class AllTypeListRequest extends Request {
    private String openKey;
    private String parkscode;
    private String type;

    public AllTypeListRequest() {
        super.setNamespace("AllTypeListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Lists service-hall services for one park under namespace OfficeHallServiceListRequest, with the
 * open key from construction and a parkscode that stays null until setParkscode is called.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 办事大厅服务列表
 */
public class OfficeHallServiceListRequest extends Request {
    private String openKey;
    private String parkscode;

    public OfficeHallServiceListRequest() {
        super.setNamespace("OfficeHallServiceListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }
}

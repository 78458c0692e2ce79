/*
 * Request that asks whether an activity can produce an order. The constructor sets the namespace
 * and the open key, and the caller fills in the activity and record ids.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * Description:检查活动是否可以生成订单
 */

public class CheckActiveOrderRequest extends Request {
    private String openKey;
    /**
     * Stays null until setActiveId is called, as does recordId below.
     */
    private String activeId;
    private String recordId;


    /**
     * The namespace is fixed to the class name. The open key is read once here, so a key that
     * changes later is only reflected if setOpenKey is called.
     */
    public CheckActiveOrderRequest() {
        super.setNamespace("CheckActiveOrderRequest");
        this.openKey = OpenKeyUtils.getOpenKey();
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}

/*
 * Request for the bus ticket list, filtered by a type string that the caller sets. The open key is
 * taken at construction time.
 */
package cn.telvobex.feparks.model.protocol.bus;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 班车票列表
 */
public class BusNewTicketListRequest extends Request {
    private String openKey;
    private String type;

    public BusNewTicketListRequest() {
        super.setNamespace("BusNewTicketListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setType(String type) {
        this.type = type;
    }
}

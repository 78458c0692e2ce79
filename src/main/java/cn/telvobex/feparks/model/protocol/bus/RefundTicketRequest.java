/*
 * Request to refund one bus ticket, identified by ticket_id, with a free-text reason. The open key
 * is fixed when the object is built, so create a new request after the user's key changes.
 */
package cn.telvobex.feparks.model.protocol.bus;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 退票
 */
public class RefundTicketRequest extends Request {
    private String openKey;
    private String ticket_id;
    private String refund_reason;

    public RefundTicketRequest() {
        super.setNamespace("RefundTicketRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }
}

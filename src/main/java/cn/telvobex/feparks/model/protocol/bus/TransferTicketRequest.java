/*
 * Request to hand one bus ticket to another user. ticket_id picks the ticket and username names
 * the receiver, while the current open key is read in the constructor.
 */
package cn.telvobex.feparks.model.protocol.bus;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 转让车票
 */
public class TransferTicketRequest extends Request {
    private String openKey;
    private String ticket_id;
    private String username;

    public TransferTicketRequest() {
        super.setNamespace("TransferTicketRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

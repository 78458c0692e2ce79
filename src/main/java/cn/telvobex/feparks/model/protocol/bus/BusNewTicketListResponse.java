/*
 * Response holding the bus ticket list. getTicketList returns the field as it is, so it is null if
 * the field was never filled.
 */
package cn.telvobex.feparks.model.protocol.bus;

import cn.telvobex.feparks.model.vo.bus.BusTicketVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class BusNewTicketListResponse extends Response {
    private List<BusTicketVO> ticketList;

    public List<BusTicketVO> getTicketList() {
        return ticketList;
    }
}

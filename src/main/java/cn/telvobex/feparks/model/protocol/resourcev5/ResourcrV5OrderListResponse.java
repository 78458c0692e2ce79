/*
 * Holds booking orders as OrderItemVO items from the resourcev5 VO package, returned without
 * copying.
 */
package cn.telvobex.feparks.model.protocol.resourcev5;

import cn.telvobex.feparks.model.vo.resourcev5.OrderItemVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class ResourcrV5OrderListResponse extends Response {
    private List<OrderItemVO> orders;

    public List<OrderItemVO> getOrders() {
        return orders;
    }
}

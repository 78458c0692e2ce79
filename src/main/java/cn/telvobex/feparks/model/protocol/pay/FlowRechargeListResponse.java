/*
 * Response holding the top-up history records as a list that is returned without copying.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.feparks.model.vo.FlowRechargeVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class FlowRechargeListResponse extends Response {
    private List<FlowRechargeVO> list;

    public List<FlowRechargeVO> getList() {
        return list;
    }
}

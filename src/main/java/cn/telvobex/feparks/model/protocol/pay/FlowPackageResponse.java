/*
 * Response carrying a name string and the list of top-up packages. Both are returned as stored, so
 * either may be null.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.feparks.model.vo.PayTrafficVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class FlowPackageResponse extends Response {
    private String name;
    private List<PayTrafficVO> flowpackageList;

    public String getName() {
        return name;
    }

    public List<PayTrafficVO> getFlowpackageList() {
        return flowpackageList;
    }
}

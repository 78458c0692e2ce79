/*
 * Response holding one page of transaction records as a list that is returned without copying.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.feparks.model.vo.ConsumeVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class ConsumeListResponse extends Response {
    private List<ConsumeVO> list;

    public List<ConsumeVO> getList() {
        return list;
    }
}

/*
 * Holds the recent-transfer list as TransferAccountVO items. The getter returns the stored list
 * itself, not a copy.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.feparks.model.vo.TransferAccountVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class TransferHistoryResponse extends Response {
    private List<TransferAccountVO> listuser;

    public List<TransferAccountVO> getListuser() {
        return listuser;
    }
}

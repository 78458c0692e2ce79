/*
 * Response wrapping a single button style object in data, returned as stored.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.feparks.model.vo.RechargeBtnStyleVO;
import cn.telvobex.support.http.base.Response;

/**
 * 充值金额按钮
 */
public class RechargePrepareResponse extends Response {
    private RechargeBtnStyleVO data;

    public RechargeBtnStyleVO getData() {
        return data;
    }
}

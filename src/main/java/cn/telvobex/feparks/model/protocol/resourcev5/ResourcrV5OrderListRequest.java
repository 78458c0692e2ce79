/*
 * Lists resource booking orders. The order type is fixed at construction, since the class has no
 * setter for it.
 */
package cn.telvobex.feparks.model.protocol.resourcev5;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 资源预订订单
 */
public class ResourcrV5OrderListRequest extends Request {
    private String openKey;
    private String type;

    public ResourcrV5OrderListRequest(String type) {
        super.setNamespace("ResourcrV5OrderListRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.type = type;
    }
}

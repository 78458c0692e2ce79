/*
 * RESTful request for the pending payment-code order, sending only the open key read at
 * construction.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 付款码待确认订单
 */
public class QueryUnCheckOrderRequest extends Request4RESTful {
    private static String URL = "queryUnCheckOrder";
    private String openKey;

    public QueryUnCheckOrderRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }
}

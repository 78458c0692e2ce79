/*
 * Has the same fields as YqShoppingOrderRequest but targets the "yqShoppingOrderTest" path. Total
 * fee and detail have no setters here either.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 商城园付通下单(测试)
 */
public class YqShoppingOrderTestRequest extends Request4RESTful {
    private static String URL = "yqShoppingOrderTest";
    private String openKey;
    private String total_fee;
    private String detail;

    public YqShoppingOrderTestRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }
}

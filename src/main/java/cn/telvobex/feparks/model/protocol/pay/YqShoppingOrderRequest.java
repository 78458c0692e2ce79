/*
 * Order-creation request sent to the "yqShoppingOrder" path, holding the open key plus a total fee
 * and detail. The class has no setters for those last two.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 商城园付通下单，字段由页面给出
 */
public class YqShoppingOrderRequest extends Request4RESTful {
    private static String URL = "yqShoppingOrder";
    private String openKey;
    private String total_fee;
    private String detail;

    public YqShoppingOrderRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }
}

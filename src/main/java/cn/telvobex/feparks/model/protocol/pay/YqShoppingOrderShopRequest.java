/*
 * Has the same fields as YqShoppingOrderRequest but is sent to the "shop/yqShoppingOrder" path.
 * Total fee and detail have no setters here.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 商城园付通下单(yqpay)
 */
public class YqShoppingOrderShopRequest extends Request4RESTful {
    private static String URL = "shop/yqShoppingOrder";
    private String openKey;
    private String total_fee;
    private String detail;

    public YqShoppingOrderShopRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }
}

/*
 * Confirms receipt of a points order by id. Its path starts with a slash and a "/mobilev2" prefix,
 * unlike the bare names used by the pay requests.
 */
package cn.telvobex.feparks.model.protocol.pointmall;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 积分订单确认收货
 */
public class ConfirmDeliveryRequest extends Request4RESTful {
    private static String URL = "/mobilev2/integral/confirmDelivery";
    private String openKey;
    private String id;

    public ConfirmDeliveryRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }
}

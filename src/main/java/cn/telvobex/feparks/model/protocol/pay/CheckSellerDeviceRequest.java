/*
 * RESTful request checking that a device belongs to a seller. The caller sets deviceId and
 * sellerId, while the constructor supplies the relative url and the current open key.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 校验商家收款设备
 */
public class CheckSellerDeviceRequest extends Request4RESTful {
    private static String URL = "checkSellerDevice";
    private String openKey;
    private String deviceId;
    private String sellerId;

    public CheckSellerDeviceRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}

/*
 * Asks for the shop order page address, with only the open key as its content.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 商城订单地址
 */
public class GetShopUrlRequest extends Request {
    private String openKey;

    public GetShopUrlRequest() {
        super.setNamespace("GetShopUrlRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

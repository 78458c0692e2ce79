/*
 * Lists delivery addresses, sending only the open key read at construction.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 收货地址
 */
public class AddressListRequest extends Request {
    private String openKey;

    public AddressListRequest() {
        super.setNamespace("AddressListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

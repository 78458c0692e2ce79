/*
 * Deletes one delivery address, named by the id given to setId. The id is null until it is set.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 删除收货地址
 */
public class DelAddressRequest extends Request {
    private String openKey;
    private String id;

    public DelAddressRequest() {
        super.setNamespace("DelAddressRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Request for the shop home page of one park, chosen by parkscode, with the open key captured when
 * the object is constructed.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 便捷商城首页
 */
public class EasyShopHomeRequest extends Request {
    private String openKey;
    private String parkscode;

    public EasyShopHomeRequest() {
        super.setNamespace("EasyShopHomeRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }
}

/*
 * Requests the goods-release records, sending just the open key under its own namespace.
 */
package cn.telvobex.feparks.model.protocol.service;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 物品放行
 */
public class ReleaseGoodsListRequest extends Request {
    private String openKey;

    public ReleaseGoodsListRequest() {
        super.setNamespace("ReleaseGoodsListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

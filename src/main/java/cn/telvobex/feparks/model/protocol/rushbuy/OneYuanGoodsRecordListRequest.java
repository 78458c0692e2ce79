/*
 * Asks for the participation records of one one-yuan item, chosen by setId. The namespace names
 * the request class.
 */
package cn.telvobex.feparks.model.protocol.rushbuy;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 一元购参与记录
 */
public class OneYuanGoodsRecordListRequest extends Request {
    private String openKey;
    private String id;

    public OneYuanGoodsRecordListRequest() {
        super.setNamespace("OneYuanGoodsRecordListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }
}

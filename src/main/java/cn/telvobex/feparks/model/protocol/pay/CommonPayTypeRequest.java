/*
 * Request asking which payment methods a business supports, keyed by business_name, with the open
 * key taken at construction. The caller must set business_name, or it stays null.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 业务支持的支付方式
 */
public class CommonPayTypeRequest extends Request {
    private String openKey;
    private String business_name;

    public CommonPayTypeRequest() {
        super.setNamespace("CommonPayTypeRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }
}

/*
 * Request for the data or call-credit packages available to a mobile number. product_type selects
 * the kind of package, and the open key is taken at construction.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 流量/话费套餐
 */
public class FlowPackageListRequest extends Request {
    private String openKey;
    private String mobile;
    private String product_type;

    public FlowPackageListRequest() {
        super.setNamespace("FlowPackageListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }
}

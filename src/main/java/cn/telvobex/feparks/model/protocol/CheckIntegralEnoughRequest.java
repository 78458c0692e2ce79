/*
 * Request that checks whether the user has enough points for a price. It fills the namespace and
 * open key on construction.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * Description:检查积分是否足够
 */

public class CheckIntegralEnoughRequest extends Request {
    private String openKey;
    /**
     * Kept as a string and passed on unparsed; it is null if never set.
     */
    private String price;

    public CheckIntegralEnoughRequest() {
        // Namespace and open key are set here; the price must be supplied through setPrice.
        super.setNamespace("CheckIntegralEnoughRequest");
        this.openKey = OpenKeyUtils.getOpenKey();
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

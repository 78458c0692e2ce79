/*
 * Request marker for recharge preparation: it sets the namespace on the Request base class and
 * reads the open key at construction.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

public class RechargePrepareRequest extends Request {

    /**
     * This is the only field, and no accessor is declared, so it holds whatever OpenKeyUtils
     * returned when the object was made.
     */
    private String openKey;

    public RechargePrepareRequest() {
        super.setNamespace("RechargePrepareRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

/*
 * Request object that carries an action string, an approval flag and the user's open key. The
 * constructor sets the namespace on the Request base class and reads the open key once from
 * OpenKeyUtils.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

public class TransToFePayServerGetPhoneCodeRquest extends Request {

    private String action;
    /**
     * A primitive boolean, so it starts as false and a request built without setIsApproved(true)
     * carries false.
     */
    private boolean isApproved;
    private String openKey;

    public TransToFePayServerGetPhoneCodeRquest() {
        super.setNamespace("TransToFePayServerRequest");
        // Read once at construction, so an instance built before the open key changes keeps the
        // old value unless setOpenKey replaces it.
        openKey = OpenKeyUtils.getOpenKey();
    }


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isIsApproved() {
        return isApproved;
    }

    public void setIsApproved(boolean isApproved) {
        this.isApproved = isApproved;
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }
}

/*
 * Request with its own namespace that carries only the open key, read once in the constructor and
 * replaceable through setOpenKey.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

public class ActivityUserHistoryListRequest extends Request {
    private String openKey;

    public ActivityUserHistoryListRequest() {
        super.setNamespace("ActivityUserHistoryListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }
}

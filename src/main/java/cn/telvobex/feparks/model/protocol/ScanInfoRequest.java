/*
 * Fetches one placement's content under namespace ScanInfoRequest; the placement type is passed to
 * the constructor and cannot change later.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 运营位，如 app_start_advert
 */
public class ScanInfoRequest extends Request {
    private String openKey;
    private String type;

    public ScanInfoRequest(String type) {
        super.setNamespace("ScanInfoRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.type = type;
    }
}

/*
 * Request for the topic square page whose only payload is the open key read at construction.
 */
package cn.telvobex.feparks.model.protocol.homepage;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 话题广场
 */
public class HomeSquareRequest extends Request {
    private String openKey;

    public HomeSquareRequest() {
        super.setNamespace("HomeSquareRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

/*
 * Claims points for an action such as sharing, with the action chosen through setType. Its path
 * sits under "/mobilev2/integral", like delivery confirmation.
 */
package cn.telvobex.feparks.model.protocol.pointmall;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 分享等行为领取积分
 */
public class GetIntegralRequest extends Request4RESTful {
    private static String URL = "/mobilev2/integral/getIntegral";
    private String openKey;
    private String type;

    public GetIntegralRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * RESTful request for the payment transaction records, whose only own field is the open key
 * captured at construction.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 园付通交易记录（分页）
 */
public class ConsumeListRequest extends Request4RESTful {
    private static String URL = "consumeList";
    private String openKey;

    public ConsumeListRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }
}

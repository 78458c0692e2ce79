/*
 * Requests the recent transfer contacts at the relative path "transferHistory". It carries only
 * the open key, which is read once when the request is built.
 */
package cn.telvobex.feparks.model.protocol.pay;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 最近转账对象
 */
public class TransferHistoryRequest extends Request4RESTful {
    private static String URL = "transferHistory";
    private String openKey;

    public TransferHistoryRequest() {
        url = URL;
        openKey = OpenKeyUtils.getOpenKey();
    }
}

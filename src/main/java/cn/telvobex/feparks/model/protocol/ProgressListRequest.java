/*
 * Fetches service progress under namespace ProgressListRequest; the open key captured at
 * construction is its only field.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 办事进度
 */
public class ProgressListRequest extends Request {
    private String openKey;

    public ProgressListRequest() {
        super.setNamespace("ProgressListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

/*
 * Asks for profile configuration under namespace PersonGetInfoRequest, sending only the open key
 * captured at construction.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 个人资料配置
 */
public class PersonGetInfoRequest extends Request {
    private String openKey;

    public PersonGetInfoRequest() {
        super.setNamespace("PersonGetInfoRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

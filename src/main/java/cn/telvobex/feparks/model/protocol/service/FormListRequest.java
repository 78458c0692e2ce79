/*
 * Lists the submitted records for one form, chosen by setFormId. Only the open key is filled in at
 * construction.
 */
package cn.telvobex.feparks.model.protocol.service;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 表单记录
 */
public class FormListRequest extends Request {
    private String openKey;
    private String formId;

    public FormListRequest() {
        super.setNamespace("FormListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }
}

/*
 * Request that edits or removes one signed-up person. setId names the record and setActionType
 * picks the action. The name, phone, job and description setters carry the new values for an edit.
 * Each setter only stores its field, so any field left unset stays null, and the open key is read
 * once in the constructor.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 修改或删除报名人员
 */
public class ActivityUserEditRequest extends Request {
    private String id;
    private String actionType;
    private String realName;
    private String phone;
    private String job;
    private String descr;
    private String openKey;

    public ActivityUserEditRequest() {
        super.setNamespace("ActivityUserEditRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}

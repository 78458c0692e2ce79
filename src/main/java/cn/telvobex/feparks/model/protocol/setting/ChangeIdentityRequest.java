/*
 * Identity-switch request whose mode is fixed by the int type passed to the constructor. For a
 * switch (type 1) the target is set with setId. For a query (type 0) the id stays null unless it
 * is set.
 */
package cn.telvobex.feparks.model.protocol.setting;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 身份切换：type 0 查可切换身份，1 切换到 id
 */
public class ChangeIdentityRequest extends Request {
    private String openKey;
    private int type;
    private String id;

    public ChangeIdentityRequest(int type) {
        super.setNamespace("ChangeIdentityRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }
}

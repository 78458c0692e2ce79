/*
 * Queries lost-and-found entries under namespace LostAndFoundListRequest with the open key, plus
 * type and ismy filters that stay null unless their setters are called.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 失物招领列表
 */
public class LostAndFoundListRequest extends Request {
    private String openKey;
    private String type;
    private String ismy;

    public LostAndFoundListRequest() {
        super.setNamespace("LostAndFoundListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsmy(String ismy) {
        this.ismy = ismy;
    }
}

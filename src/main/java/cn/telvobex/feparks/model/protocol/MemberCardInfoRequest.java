/*
 * A card-info query under namespace MemberCardInfoRequest whose only field is the open key taken
 * at construction.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 园付通卡信息
 */
public class MemberCardInfoRequest extends Request {
    private String openKey;

    public MemberCardInfoRequest() {
        super.setNamespace("MemberCardInfoRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

/*
 * Requests visitor appointment records. It has no parameters beyond the open key read at
 * construction.
 */
package cn.telvobex.feparks.model.protocol.service;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 访客预约
 */
public class VisitingAppointmentListRequest extends Request {
    private String openKey;

    public VisitingAppointmentListRequest() {
        super.setNamespace("VisitingAppointmentListRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }
}

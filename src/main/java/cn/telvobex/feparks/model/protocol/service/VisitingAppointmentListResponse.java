package cn.telvobex.feparks.model.protocol.service;

import cn.telvobex.support.http.base.Response;

import java.util.List;

public class VisitingAppointmentListResponse extends Response {
    private List visitingAppointmentList;

    public List getVisitingAppointmentList() {
        return visitingAppointmentList;
    }
}

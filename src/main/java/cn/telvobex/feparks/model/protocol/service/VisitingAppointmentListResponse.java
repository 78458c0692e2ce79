/*
 * Visitor appointment records, each a ComplaintVO, like the form and goods-release responses in
 * this package.
 */
package cn.telvobex.feparks.model.protocol.service;

import cn.telvobex.feparks.model.vo.ComplaintVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class VisitingAppointmentListResponse extends Response {
    private List<ComplaintVO> visitingAppointmentList;

    public List<ComplaintVO> getVisitingAppointmentList() {
        return visitingAppointmentList;
    }
}

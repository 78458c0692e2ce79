/*
 * Groups a venue owner with its list of bookable time slots; both are set through setters only.
 */
package cn.telvobex.feparks.model.vo;

import java.util.List;

/**
 * 可预订资源
 */
public class ResVO {

    private ResOwnerVO venues;
    private List<ResOrderVO> officetime;

    public void setVenues(ResOwnerVO venues) {
        this.venues = venues;
    }

    public void setOfficetime(List<ResOrderVO> officetime) {
        this.officetime = officetime;
    }
}

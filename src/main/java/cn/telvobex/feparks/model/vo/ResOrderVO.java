/*
 * One bookable time slot with an order string, start and end time, an end description and a booked
 * flag. It has only setters, so nothing in this class reads the values back.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 资源预订时段
 */
public class ResOrderVO {

    private String orderStr;
    private String starttime;
    private String endtime;
    private String enddesc;
    private String isdestine;

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setEnddesc(String enddesc) {
        this.enddesc = enddesc;
    }

    public void setIsdestine(String isdestine) {
        this.isdestine = isdestine;
    }
}

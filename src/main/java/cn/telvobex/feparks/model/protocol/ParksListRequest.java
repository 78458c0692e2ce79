/*
 * A park list query under namespace ParksListRequest that carries no open key, so it can be built
 * without one.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;

/**
 * 园区列表：requestType "0" 全部，"1" 附近(需经纬度)
 */
public class ParksListRequest extends Request {
    private String requestType;
    /**
     * lng and lat are primitive doubles, so a nearby query built without setLng and setLat holds
     * 0.0, 0.0 rather than null.
     */
    private double lng;
    private double lat;

    public ParksListRequest() {
        super.setNamespace("ParksListRequest");
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}

/*
 * Read-only navigation target: a region name and the destination latitude and longitude. The
 * coordinates are strings that must be parsed before use.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 导航目的地
 */
public class NavigationVO {

    private String region;
    private String destinationlat;
    private String destinationlon;

    public String getRegion() {
        return region;
    }

    public String getDestinationlat() {
        return destinationlat;
    }

    public String getDestinationlon() {
        return destinationlon;
    }
}

/*
 * Immutable location event: the constructor fixes the address, latitude and longitude. Coordinates
 * are kept as strings, so a receiver must parse them itself if it needs numbers.
 */
package cn.telvobex.feparks.model.eventbus;

/**
 * 定位成功
 */
public class LocationSuccessEvent {

    private String address;
    private String latitude;
    private String longitude;

    public LocationSuccessEvent(String address, String latitude, String longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}

/*
 * Returns two park lists, all parks and nearby parks, typed as ArrayList rather than List; each is
 * null while unassigned.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.model.vo.ParkVO;
import cn.telvobex.support.http.base.Response;

import java.util.ArrayList;

public class ParksListResponse extends Response {
    private ArrayList<ParkVO> parksList;
    private ArrayList<ParkVO> nearbyParksList;

    public ArrayList<ParkVO> getParksList() {
        return parksList;
    }

    public ArrayList<ParkVO> getNearbyParksList() {
        return nearbyParksList;
    }
}

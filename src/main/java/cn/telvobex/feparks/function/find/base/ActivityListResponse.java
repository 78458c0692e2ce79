/*
 * Response holding a list of ActivityVO activities. getActivityList hands back the ArrayList field
 * itself.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.feparks.model.vo.ActivityVO;
import cn.telvobex.support.http.base.Response;

import java.util.ArrayList;

public class ActivityListResponse extends Response {
    private ArrayList<ActivityVO> activityList;

    public ArrayList<ActivityVO> getActivityList() {
        return activityList;
    }
}

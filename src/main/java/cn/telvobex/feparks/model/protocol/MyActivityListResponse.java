/*
 * Wraps activities as ActivityVO items read through getActivityList; the field is null until it is
 * assigned.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.model.vo.ActivityVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class MyActivityListResponse extends Response {
    private List<ActivityVO> activityList;

    public List<ActivityVO> getActivityList() {
        return activityList;
    }
}

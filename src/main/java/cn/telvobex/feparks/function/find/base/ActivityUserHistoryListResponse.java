/*
 * Response listing people signed up in the past, as ActivityJoinerVO items. The getter returns the
 * field itself.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Response;

import java.util.List;

/**
 * 历史报名人员
 */
public class ActivityUserHistoryListResponse extends Response {
    private List<ActivityJoinerVO> activityUserHistoryList;

    public List<ActivityJoinerVO> getActivityUserHistoryList() {
        return activityUserHistoryList;
    }
}

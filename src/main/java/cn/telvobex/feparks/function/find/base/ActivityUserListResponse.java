/*
 * The fields are public and read directly. To reach one person, read
 * activityUserList.get(i).columns, which is an ActivityJoinerVO.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Response;

import java.util.ArrayList;

/**
 * 某活动已报名人员，每条人员信息包在 columns 里
 */
public class ActivityUserListResponse extends Response {
    public ArrayList<Columns> activityUserList;

    public static class Columns {
        public ActivityJoinerVO columns;
    }
}

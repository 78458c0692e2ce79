/*
 * Request for the activity list, filtered by park code and by the history flag, whose two values
 * are defined here. The open key and the user type are read from helpers in the constructor.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.UserVOHelper;

public class ActivityListRequest extends Request {
    //      当前用户是否参与的历史活动信息，0代表查询实时最新的活动，1表示用户参与的历史活动
    public static final String LATEST = "0";
    public static final String HISTORY = "1";
    private String parkscode;
    private String openKey;
    /**
     * Stays null until setHistory is called; LATEST and HISTORY are the two values described in
     * the comment above.
     */
    private String history;
    private String usertype;


    public ActivityListRequest() {
        super.setNamespace("ActivityListRequest");
        openKey = OpenKeyUtils.getOpenKey();
        // Both values are snapshots taken when the request is built, not read again when it is
        // sent.
        usertype = UserVOHelper.getInstance().getAppUserType();
    }

    public String getParkscode() {
        return parkscode;
    }

    public void setParkscode(String parkscode) {
        this.parkscode = parkscode;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
}

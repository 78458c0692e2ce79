/*
 * Request for enrolling in an activity. It sets its namespace and carries the activity id, the
 * list of joiner entries and an open key read once at construction.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.feparks.function.find.base.ActivityJoinerVO;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

import java.util.List;

public class ActivityEnrollRequest extends Request {

    private String activeId;
    private String openKey;

    public List<ActivityJoinerVO> getUserinfoList() {
        return userinfoList;
    }

    public void setUserinfoList(List<ActivityJoinerVO> userinfoList) {
        this.userinfoList = userinfoList;
    }

    private List<ActivityJoinerVO> userinfoList;

    /**
     * The open key is captured when the request is created, so a later change to the key is not
     * picked up unless setOpenKey is called.
     */
    public ActivityEnrollRequest() {
        super.setNamespace("ActivityEnrollRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }
}

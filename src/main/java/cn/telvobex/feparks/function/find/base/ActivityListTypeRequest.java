/*
 * Request for the relative path "/type/info/getListData" that fills in the open key and the park
 * code when it is constructed. Both values are read once in the constructor. A request object kept
 * across a login or a park change therefore carries the old values unless the setters overwrite
 * them.
 */
package cn.telvobex.feparks.function.find.base;

import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.utils.OpenKeyUtils;
import cn.telvobex.support.utils.UserVOHelper;

public class ActivityListTypeRequest extends Request4RESTful {
    private static String URL = "/type/info/getListData";
    private String parksCode;
    private String openKey;
    private String paypassword;
    private String maxpay;

    /**
     * paypassword and maxpay are not set here and stay null until the caller sets them.
     */
    public ActivityListTypeRequest() {
        this.url = URL;
        this.openKey = OpenKeyUtils.getOpenKey();
        this.parksCode = UserVOHelper.getInstance().getParkCode();
    }

    public String getParksCode() {
        return parksCode;
    }

    public void setParksCode(String parksCode) {
        this.parksCode = parksCode;
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public String getPaypassword() {
        return paypassword;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    public String getMaxpay() {
        return maxpay;
    }

    public void setMaxpay(String maxpay) {
        this.maxpay = maxpay;
    }
}

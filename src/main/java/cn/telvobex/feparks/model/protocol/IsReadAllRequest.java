/*
 * Request that asks whether announcements, news, policies or activities have been read. The type
 * is chosen from the string constants below.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * Description:判断公告 新闻 政策的是否读过的请求
 */

public class IsReadAllRequest extends Request {
    private String openKey;
    private String type;
    /**
     * The type codes are strings "1" to "4" and are passed as given; no check ties setType to
     * these constants.
     */
    public static final String TYPE_NEWS = "2";
    public static final String TYPE_NOTICE = "1";
    public static final String TYPE_POLICY = "3";
    public static final String TYPE_ACTIVITY = "4";

    /**
     * Sets the namespace and captures the open key; openKey has no accessor in this class.
     */
    public IsReadAllRequest() {
        super.setNamespace("IsReadAllRequest");
        this.openKey = OpenKeyUtils.getOpenKey();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Lists topics posted by a given user. userid and flag are passed to the constructor and, like the
 * open key, have no setters.
 */
package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 某人发布的话题
 */
public class PersonTopicListRequest extends Request {
    private String openKey;
    private String userid;
    private String flag;

    public PersonTopicListRequest(String userid, String flag) {
        super.setNamespace("PersonTopicListRequest");
        openKey = OpenKeyUtils.getOpenKey();
        this.userid = userid;
        this.flag = flag;
    }
}

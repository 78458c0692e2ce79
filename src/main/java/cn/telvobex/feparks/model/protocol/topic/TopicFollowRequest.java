/*
 * Follows or unfollows a topic. The caller sets the topic id and the follow flag, and both can be
 * read back through getters. Only "1" is described as follow, and the flag is stored as given with
 * no check.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 关注/取消关注话题，is_follow "1" 关注
 */
public class TopicFollowRequest extends Request {
    private String openKey;
    private String tid;
    private String is_follow;

    public TopicFollowRequest() {
        super.setNamespace("TopicFollowRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }
}

package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

public class TopicDetailResponse extends Response {
    private String releaseuserid;

    public String getReleaseuserid() {
        return releaseuserid;
    }
}

package cn.telvobex.feparks.model.protocol.resourcev5;

import cn.telvobex.support.http.base.Response;

import java.util.List;

public class ResourcrV5CommentListResponse extends Response {
    private List comments;

    public List getComments() {
        return comments;
    }
}

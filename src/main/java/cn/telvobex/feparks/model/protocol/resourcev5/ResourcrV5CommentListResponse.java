/*
 * Carries the venue comments as CommentVO items. The getter hands back the stored list itself.
 */
package cn.telvobex.feparks.model.protocol.resourcev5;

import cn.telvobex.feparks.model.vo.CommentVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

public class ResourcrV5CommentListResponse extends Response {
    private List<CommentVO> comments;

    public List<CommentVO> getComments() {
        return comments;
    }
}
